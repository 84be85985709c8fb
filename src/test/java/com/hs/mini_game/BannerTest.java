/*
 * Walks the banner through JSBridge: the template ad first, the plain banner when both template
 * units are unfilled, hide and show reusing the view, destroy emptying the container, and the
 * refresh timer replacing it.
 */
package com.hs.mini_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.hs.Global;
import com.hs.ddttw.vivo.R;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;

import demo.AppTest;

public class BannerTest extends AppTest {
    @Test
    public void templateFirstThenBannerHideShowDestroyAndRefresh() throws InterruptedException {
        start();
        FrameLayout container = activity.findViewById(R.id.bannerContainer);
        JSBridge.showBanner();
        // 2 is SHOW's key, which js() records after the method name.
        await(() -> js().contains("showBanner 2"));
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);

        // Banner when the native template fails
        VivoAdManager.setUnfilled("custom-banner-01", "custom-banner-02");
        JSBridge.destroyBanner();
        JSBridge.showBanner();
        idle(0);
        View banner = container.getChildAt(0);
        assertFalse(banner instanceof VivoNativeExpressView);
        // The fallback show adds one message, making two in all.
        assertEquals(2, js().size());

        JSBridge.hideBanner();
        assertEquals(View.GONE, container.getVisibility());
        JSBridge.showBanner();
        idle(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Showing after hide brings back the same view without loading a new one.
        assertSame(banner, container.getChildAt(0));
        assertEquals("showBanner 2", js().get(2));

        JSBridge.destroyBanner();
        assertEquals(0, container.getChildCount());

        // the refresh timer replaces the banner
        VivoAdManager.setUnfilled();
        // All units filled and a one-second refresh interval let await see the child replaced.
        Global.BANNER_UPDATE_TIME = 1;
        JSBridge.showBanner();
        idle(0);
        View first = container.getChildAt(0);
        await(() -> container.getChildCount() == 1 && container.getChildAt(0) != first);
    }
}
