/*
 * Checks that template interstitials appear every getAutoJumpTime() seconds and stop once the area
 * is shielded.
 */
package com.hs.sdk;

import static org.junit.Assert.assertEquals;

import com.hs.Global;

import org.junit.Test;

import demo.AppTest;

public class AutoInterstitialTest extends AppTest {
    @Test
    public void shownAtTheIntervalAndStoppedInAShieldedArea() throws InterruptedException {
        start();
        // the looper's clock runs ahead of the wall clock that the INTE_TICK cooldown reads
        Global.INTE_TICK = 0;
        // One second short of the interval nothing shows; the final second brings the first show.
        idle(AdUtil.getAutoJumpTime() - 1);
        assertEquals(0, logged("TempleteInter onAdShow"));
        idle(1);
        await(() -> logged("TempleteInter onAdShow") == 1);

        // the round already set goes on, then no more
        Global.IS_SHIELD_AREA = true;
        idle(AdUtil.getAutoJumpTime());
        await(() -> logged("TempleteInter onAdShow") == 2);
        idle(AdUtil.getAutoJumpTime());
        Thread.sleep(300);
        idle(0);
        // A further full interval in the shielded area brings no third show.
        assertEquals(2, logged("TempleteInter onAdShow"));
    }
}
