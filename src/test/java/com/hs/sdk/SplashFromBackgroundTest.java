/*
 * Brings the app back from the background again and again and checks whether a splash or an
 * interstitial shows on return. Nothing shows while NEW_PLAYER_SHOW_SPLASH is false.
 * SHOW_SPLASH_RTO at 100 picks the splash and at 0 the interstitial. A return inside the
 * SHOW_SPLASH_CD cooldown shows nothing, and neither does the first return after an interstitial
 * click. A count kept under cur_date_show_splash_times caps the shows per day. All steps share
 * static Global state and storage, so their order matters, and every count is cumulative over the
 * whole test.
 */
package com.hs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.hs.Global;
import com.hs.utils.LocalStorage;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;

import demo.AppTest;

public class SplashFromBackgroundTest extends AppTest {
    private static final String TIMES = "cur_date_show_splash_times";

    private void backFromBackground() {
        controller.pause().resume();
        idle(0);
    }

    private static long shown() {
        return logged("Splash onAdShow") + logged("Interstitial onAdShow");
    }

    @Test
    public void splashOrInterVideoWithinCooldownBudgetAndFirstDay() throws InterruptedException {
        start();
        Global.NEW_PLAYER_SHOW_SPLASH = false;
        backFromBackground();
        assertEquals(0, shown());

        Global.NEW_PLAYER_SHOW_SPLASH = true;
        Global.SHOW_SPLASH_RTO = 100;
        backFromBackground();
        assertEquals(1, logged("Splash onAdShow"));
        assertEquals(Global.LOGIN_TIME + ";2", LocalStorage.get(activity, TIMES));
        idle(VivoAdManager.SHOW_MILLIS / 1000.0);
        assertEquals(1, logged("Splash onAdTimeOver"));

        backFromBackground();
        assertEquals(1, shown());

        // 1100 ms of real time is slept, just past the one-second cooldown set here, before the
        // return is tried again.
        Global.SHOW_SPLASH_CD = 1;
        Thread.sleep(1100);
        Global.SHOW_SPLASH_RTO = 0;
        backFromBackground();
        assertEquals(1, logged("Interstitial onAdShow"));
        assertEquals(Global.LOGIN_TIME + ";1", LocalStorage.get(activity, TIMES));
        idle(VivoAdManager.SHOW_MILLIS / 1000.0);

        // none right after an interstitial click
        Thread.sleep(1100);
        Global.IS_CLICK_INTER = true;
        backFromBackground();
        assertEquals(2, shown());
        assertFalse(Global.IS_CLICK_INTER);

        // The stored value is the day and the shows left for it, so zero left for today blocks
        // this return.
        LocalStorage.set(activity, TIMES, Global.LOGIN_TIME + ";0");
        backFromBackground();
        assertEquals(2, shown());

        // a new day gives three again
        LocalStorage.set(activity, TIMES, (Global.LOGIN_TIME - 1) + ";0");
        backFromBackground();
        assertEquals(3, shown());
        assertEquals(Global.LOGIN_TIME + ";2", LocalStorage.get(activity, TIMES));
    }
}
