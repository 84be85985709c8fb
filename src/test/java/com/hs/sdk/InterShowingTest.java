/*
 * Checks that pausing and resuming while a template interstitial is up shows no splash or
 * interstitial, stores no splash count and keeps the template in place.
 */
package com.hs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import com.hs.Global;
import com.hs.ddttw.vivo.R;
import com.hs.mini_game.JSBridge;
import com.hs.utils.LocalStorage;

import org.junit.Test;

import demo.AppTest;

public class InterShowingTest extends AppTest {
    @Test
    public void noSplashOnResumeWhileTemplateInterIsUp() {
        start();
        // Splash on resume is turned on so that only the open template can be what prevents it.
        Global.NEW_PLAYER_SHOW_SPLASH = true;
        JSBridge.showInter(0);
        await(() -> js().contains("showInter 2"));

        controller.pause().resume();
        idle(0);
        assertEquals(0, logged("Splash onAdShow") + logged("Interstitial onAdShow"));
        assertNull(LocalStorage.get(activity, "cur_date_show_splash_times"));
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.interTemContainer)).getChildCount());
    }
}
