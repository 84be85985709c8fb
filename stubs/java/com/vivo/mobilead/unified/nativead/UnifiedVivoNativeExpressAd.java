/* Stand-in for vivo's ad SDK: a native template ad, handed over as a VivoNativeExpressView. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(adParams.getPositionId(), () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            VivoAdManager.adView(view, () -> listener.onAdClick(view), () -> listener.onAdClose(view));
            listener.onAdReady(view);
            // onAdShow comes right after onAdReady, whether or not the view is shown, unlike
            // vivo's SDK.
            listener.onAdShow(view);
        }, listener::onAdFailed);
    }
}
