/*
 * Checks back handling. With LOGOUT_SHOW_INTER_VIDEO_RTO at 100 an interstitial plays before the
 * exit question; at 0 the question comes at once. Cancelling keeps the activity.
 */
package com.hs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.hs.Global;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import demo.AppTest;

public class ExitTest extends AppTest {
    /**
     * Counts the exit requests logged under the VivoUnionSDK tag.
     */
    private static long exitAsked() {
        return ShadowLog.getLogsForTag("VivoUnionSDK").stream().filter(log -> log.msg.startsWith("exit")).count();
    }

    @Test
    public void interVideoThenTheExitQuestionAndCancelKeepsTheGame() {
        start();
        VivoUnionSDK.setExitCancels(true);
        Global.LOGOUT_SHOW_INTER_VIDEO_RTO = 100;
        activity.onBackPressed();
        idle(0);
        assertEquals(1, logged("Interstitial onAdShow"));
        assertEquals(0, exitAsked());
        idle(VivoAdManager.SHOW_MILLIS / 1000.0);
        // The exit question is asked only after the show length has passed.
        assertEquals(1, exitAsked());
        assertFalse(activity.isFinishing());

        Global.LOGOUT_SHOW_INTER_VIDEO_RTO = 0;
        activity.onBackPressed();
        idle(0);
        assertEquals(2, exitAsked());
        assertEquals(1, logged("Interstitial onAdShow"));
        assertFalse(activity.isFinishing());
    }
}
