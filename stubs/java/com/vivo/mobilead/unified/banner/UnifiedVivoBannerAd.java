/* Stand-in for vivo's ad SDK: a banner ad, handed over as a plain view. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(adParams.getPositionId(), () -> {
            listener.onAdReady(VivoAdManager.adView(new FrameLayout(activity), listener::onAdClick, listener::onAdClose));
            // onAdShow follows onAdReady at once, whether or not the view is shown, unlike vivo's
            // SDK.
            listener.onAdShow();
        }, listener::onAdFailed);
    }
}
