/* Stand-in for vivo's ad SDK: an interstitial or interstitial video, closed after it has shown. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Both activity arguments are ignored here, while vivo's SDK shows the ad over the given activity.
 */
public class UnifiedVivoInterstitialAd {
    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(adParams.getPositionId(), listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        VivoAdManager.later(listener::onAdShow, 0);
        VivoAdManager.later(listener::onAdClose, VivoAdManager.SHOW_MILLIS);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showVideoAd(Activity activity) {
        showAd();
    }
}
