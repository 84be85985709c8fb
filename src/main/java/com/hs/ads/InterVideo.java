/*
 * Loads an interstitial video ad and plays it, reporting results to the callback stored by show().
 * It tries the units in Global.AD_INTER_VIDEO_ID from index 0 and moves to the next index on each
 * failure, until one loads or the list runs out, which sends ERROR. The ad object lives in
 * vivoInterstitialAd. hide() and destroy() only null that field, which makes a later onAdReady
 * report ERROR instead of playing.
 */
package com.hs.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.hs.Global;
import com.hs.enums.AdState;
import com.hs.utils.LogUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterVideo extends BaseAd{

    private UnifiedVivoInterstitialAd vivoInterstitialAd = null;

    public InterVideo(Context context) {
        super(context);
    }

    /**
     * Example with [A, B]: A fails and create(1) tries B; if B fails, create(2) reaches the size
     * and ERROR is sent. Empty entries are skipped the same way.
     */
    private void create(int errCount) {
        if (Global.AD_INTER_VIDEO_ID.isEmpty() || errCount >= Global.AD_INTER_VIDEO_ID.size()) {
            if(this.onResult != null) {
                this.onResult.onReceiveValue(AdState.ERROR);
            }
        } else {
            String adunit = Global.AD_INTER_VIDEO_ID.get(errCount);
            if(TextUtils.isEmpty(adunit)){
                create(errCount + 1);
                return;
            }
            AdParams adParams = new AdParams.Builder(adunit).build();
            // Each attempt replaces the field with a new object; the listener reads the field, so
            // it plays whichever object is current.
            vivoInterstitialAd = new UnifiedVivoInterstitialAd((Activity) mContext, adParams, new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {
                    LogUtils.d("Interstitial onAdReady");
                    // Null after hide() or destroy(). Nothing is then shown and ERROR is sent.
                    if(vivoInterstitialAd != null) {
                        vivoInterstitialAd.showVideoAd((Activity) mContext);
                    } else if(onResult != null) {
                        onResult.onReceiveValue(AdState.ERROR);
                    }
                }

                @Override
                public void onAdClick() {
                    LogUtils.d("Interstitial onAdClick");
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.CLICK);
                    }
                }

                @Override
                public void onAdClose() {
                    LogUtils.d("Interstitial onAdClose");
                    // Unlike InterAd, closing does not null the field; it stays set until hide(),
                    // destroy() or the next show() replaces it.
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.CLOSE);
                    }
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    LogUtils.e("Interstitial onAdFailed", vivoAdError.getMsg());
                    create(errCount + 1);
                }

                @Override
                public void onAdShow() {
                    LogUtils.d("Interstitial onAdShow");
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.SHOW);
                    }
                }
            });
            vivoInterstitialAd.loadVideoAd();
        }
    }

    @Override
    public void show(ValueCallback<AdState> onResult) {
        // Each show starts again from the first unit, and create() runs on the calling thread.
        this.onResult = onResult;
        create(0);
    }

    @Override
    public void hide() {
        destroy();
    }

    @Override
    public void destroy() {
        vivoInterstitialAd = null;
    }

}
