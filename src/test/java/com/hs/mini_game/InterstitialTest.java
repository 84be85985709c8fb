package com.hs.mini_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;

import com.hs.Global;
import com.hs.ads.InterAd;
import com.hs.ddttw.vivo.R;
import com.hs.enums.AdState;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import demo.AppTest;

/**
 * Covers showInter: the delay before the template appears, refusals from the INTE_TICK cooldown
 * and the INTE_SHOW_RTO ratio, the InterAd fallback when both template units fail, and destroy
 * clearing the container. It also checks an InterAd hidden while loading.
 */
public class InterstitialTest extends AppTest {
    private String lastJs() {
        return js().get(js().size() - 1);
    }

    @Test
    public void shownAfterItsDelayGatedByCooldownAndRatioWithInterAdFallback() throws InterruptedException {
        start();
        FrameLayout inter = activity.findViewById(R.id.interTemContainer);
        JSBridge.showInter(0.9);
        Thread.sleep(300);
        idle(0);
        // Three hundred milliseconds after the request the template is still not up; await then
        // waits for it.
        assertFalse(js().contains("showInter 2"));
        await(() -> js().contains("showInter 2"));
        assertEquals(1, inter.getChildCount());

        // closed: the INTE_TICK cooldown runs from now
        ((FrameLayout) inter.getChildAt(0)).getChildAt(0).performClick();
        idle(0);
        assertEquals("showInter 3", lastJs());
        // A request inside the cooldown that started at close is refused with ERROR's key, 0.
        JSBridge.showInter(0);
        idle(0);
        assertEquals("showInter 0", lastJs());

        // With no cooldown but a ratio of 0, the request is still refused.
        Global.INTE_TICK = 0;
        Global.INTE_SHOW_RTO = 0;
        JSBridge.showInter(0);
        idle(0);
        assertEquals("showInter 0", lastJs());

        // InterAd when the native template fails
        Global.INTE_SHOW_RTO = 100;
        VivoAdManager.setUnfilled("custom-inter-01", "custom-inter-02");
        JSBridge.showInter(0);
        await(() -> logged("Interstitial onAdShow") == 1);
        idle(VivoAdManager.SHOW_MILLIS / 1000.0);
        // The fallback InterAd shows, then closes after the show length, sending 3.
        assertEquals("showInter 3", lastJs());

        VivoAdManager.setUnfilled();
        JSBridge.showInter(0);
        await(() -> inter.getChildCount() == 1);
        JSBridge.destroyInter();
        idle(0);
        assertEquals(0, inter.getChildCount());
        // Destroy also hides the container's parent.
        assertEquals(View.GONE, ((View) inter.getParent()).getVisibility());

        // InterAd hidden while loading: not shown, nor is its next unit
        List<AdState> states = new ArrayList<>();
        InterAd interAd = new InterAd(activity);
        interAd.show(states::add);
        interAd.hide();
        idle(VivoAdManager.SHOW_MILLIS / 1000.0);
        // Hidden before its load ends, the InterAd reports a single ERROR and never SHOW.
        assertEquals(Arrays.asList(AdState.ERROR), states);
    }
}
