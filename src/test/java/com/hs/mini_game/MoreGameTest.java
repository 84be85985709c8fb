/*
 * Checks that jumpLeisureSubject asks the union SDK for the game centre while NEED_LOGIN is set,
 * and shows a "no recommendation" toast once it is off.
 */
package com.hs.mini_game;

import static org.junit.Assert.assertEquals;

import com.hs.Global;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import demo.AppTest;

public class MoreGameTest extends AppTest {
    @Test
    public void gameCentreWhenLoggedInToastOtherwise() {
        start();
        JSBridge.jumpLeisureSubject();
        assertEquals(1, ShadowLog.getLogsForTag("VivoUnionSDK").stream().filter(log -> log.msg.startsWith("jumpGameCenter")).count());

        Global.NEED_LOGIN = false;
        JSBridge.jumpLeisureSubject();
        idle(0);
        assertEquals("暂无精彩推荐", ShadowToast.getTextOfLatestToast());
    }
}
