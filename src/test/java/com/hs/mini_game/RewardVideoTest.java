/*
 * Checks the reward video's messages to JS and how it falls back across units.
 */
package com.hs.mini_game;

import static org.junit.Assert.assertEquals;

import com.hs.Global;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;

import java.util.Arrays;

import demo.AppTest;

public class RewardVideoTest extends AppTest {
    private static final double SHOW_SECONDS = VivoAdManager.SHOW_MILLIS / 1000.0;

    @Test
    public void showSuccAndCloseReachTheGameAndFailingUnitsFallBack() {
        start();
        JSBridge.showVideo();
        idle(SHOW_SECONDS);
        // SHOW, SUCC and CLOSE reach the game as 2, 1, 3.
        assertEquals(Arrays.asList("showVideo 2", "showVideo 1", "showVideo 3"), js());

        // a blank id is skipped, a failing unit falls back to the next
        Global.AD_VIDEO_ID = new java.util.ArrayList<>(Arrays.asList("", "video-01", "video-02"));
        // Marking the blank id unfilled shows it is never requested: a failure is logged for
        // video-01 only.
        VivoAdManager.setUnfilled("", "video-01");
        JSBridge.showVideo();
        idle(SHOW_SECONDS);
        assertEquals(1, logged("RewardVideo onAdFailed no ad for video-01"));
        assertEquals(0, logged("RewardVideo onAdFailed no ad for "));
        assertEquals(Arrays.asList("showVideo 2", "showVideo 1", "showVideo 3"), js().subList(3, 6));

        VivoAdManager.setUnfilled("video-01", "video-02");
        JSBridge.showVideo();
        idle(0);
        // With every non-blank unit unfilled, the game gets one ERROR, 0.
        assertEquals(Arrays.asList("showVideo 0"), js().subList(6, 7));
    }
}
