/*
 * Checks login outcomes through the union SDK's real-name info: under eighteen, or a failed
 * lookup, finishes the activity. Without NEED_LOGIN, no account is asked for.
 */
package com.hs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hs.Global;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import demo.AppTest;

public class LoginTest extends AppTest {
    private static long accountsAsked() {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("username = ")).count();
    }

    @Test
    public void underEighteenOrAFailedLookupFinishesAndNoAccountWithoutNeedLogin() {
        VivoUnionSDK.setRealNameInfo(17, false);
        launch();
        await(activity::isFinishing);
        // playGameStartTime stays 0, so play never started.
        assertEquals(0, Global.playGameStartTime);

        VivoUnionSDK.setRealNameInfo(18, true);
        launch();
        await(activity::isFinishing);
        // Two launches so far, each asking once for the account.
        assertEquals(2, accountsAsked());

        Global.NEED_LOGIN = false;
        boolean[] loggedIn = new boolean[1];
        VivoAd.getIns(activity).login(ok -> loggedIn[0] = ok);
        idle(0);
        assertTrue(loggedIn[0]);
        assertEquals(2, accountsAsked());
    }
}
