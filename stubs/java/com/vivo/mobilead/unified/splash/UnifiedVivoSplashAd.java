/* Stand-in for vivo's ad SDK: a splash ad, handed over as a plain view; its time runs out after it showed. */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        VivoAdManager.load(adParams.getPositionId(), () -> {
            FrameLayout view = VivoAdManager.adView(new FrameLayout(activity), listener::onAdClick, listener::onAdSkip);
            listener.onAdReady(view);
            listener.onAdShow();
            VivoAdManager.later(() -> {
                // A skipped splash has left its container already.
                if (view.getParent() != null) {
                    listener.onAdTimeOver();
                }
            }, VivoAdManager.SHOW_MILLIS);
        }, listener::onAdFailed);
    }
}
