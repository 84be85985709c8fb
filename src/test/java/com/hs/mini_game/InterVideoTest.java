/*
 * Checks that an interstitial video sends SHOW (2) then CLOSE (3) to JS. Destroying it while it
 * loads gives one ERROR (0) and no show from any unit.
 */
package com.hs.mini_game;

import static org.junit.Assert.assertEquals;

import com.hs.Global;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import demo.AppTest;

public class InterVideoTest extends AppTest {
    @Test
    public void shownThenClosedAndNotShownOnceDestroyed() {
        start();
        JSBridge.showInterVideo();
        idle(VivoAdManager.SHOW_MILLIS / 1000.0);
        assertEquals(Arrays.asList("showInterVideo 2", "showInterVideo 3"), js());

        // destroyed while loading: the next unit is not shown either
        Global.AD_INTER_VIDEO_ID = new ArrayList<>(Arrays.asList("inter-video-01", "inter-video-02"));
        JSBridge.showInterVideo();
        // Destroy runs before the looper does, so the first unit's load is still pending.
        JSBridge.destroyInterVideo();
        idle(VivoAdManager.SHOW_MILLIS / 1000.0);
        assertEquals(Arrays.asList("showInterVideo 2", "showInterVideo 3", "showInterVideo 0"), js());
    }
}
