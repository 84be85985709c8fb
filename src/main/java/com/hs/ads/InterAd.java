/*
 * Loads an interstitial and shows it at once. It tries the units in Global.AD_INTER_ID from index
 * 0 and moves to the next index on each failure, until one loads or the list runs out, which sends
 * ERROR. Each attempt builds a new ad object in vivoInterstitialAd. destroy() only nulls that
 * field, and isShowing() reports whether it is set, so it turns false on close, on hide() and
 * before each retry.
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

public class InterAd extends BaseAd {
    private UnifiedVivoInterstitialAd vivoInterstitialAd = null;

    public InterAd(Context context) {
        super(context);
    }

    /**
     * A fresh ad object is made on every attempt and replaces the field; the listeners act on
     * whatever object the field holds when they run.
     */
    private void create(int errCount) {
        if (Global.AD_INTER_ID.isEmpty() || errCount >= Global.AD_INTER_ID.size()) {
            if(this.onResult != null) {
                this.onResult.onReceiveValue(AdState.ERROR);
            }
        } else {
            String adunit = Global.AD_INTER_ID.get(errCount);
            if(TextUtils.isEmpty(adunit)){
                create(errCount + 1);
                return;
            }
            AdParams adParams = new AdParams.Builder(adunit).build();
            vivoInterstitialAd = new UnifiedVivoInterstitialAd((Activity) mContext, adParams, new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {
                    LogUtils.d("Interstitial onAdReady");
                    curAdunit = adunit;
                    // The field is null if hide() or destroy() ran during loading. In that case
                    // nothing is shown and ERROR is sent.
                    if(vivoInterstitialAd != null) {
                        vivoInterstitialAd.showAd();
                    } else if(onResult != null) {
                        onResult.onReceiveValue(AdState.ERROR);
                    }
                }

                @Override
                public void onAdClick() {
                    LogUtils.d("Interstitial onAdClick");
                    // The global flag records that an interstitial was clicked; it is set here and
                    // never reset in this class.
                    Global.IS_CLICK_INTER = true;
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.CLICK);
                    }
                }

                @Override
                public void onAdClose() {
                    LogUtils.d("Interstitial onAdClose");
                    // Nulling the field first makes isShowing() false before CLOSE reaches the
                    // callback.
                    destroy();
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.CLOSE);
                    }
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    LogUtils.e("Interstitial onAdFailed", vivoAdError.getMsg());
                    // Clearing the field before retrying keeps isShowing() false when every unit
                    // fails, since the final create() call assigns nothing.
                    destroy();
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
            vivoInterstitialAd.loadAd();
        }
    }

    @Override
    public void show(ValueCallback<AdState> onResult) {
        // Each show starts from the first unit with no current unit, and create() runs on the
        // calling thread.
        curAdunit = null;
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

    /**
     * True from a show() request until close, hide(), destroy() or the last failure; it does not
     * tell a pending load apart from an ad on screen.
     */
    public boolean isShowing(){
        LogUtils.d("vivoInterstitialAd != null", vivoInterstitialAd != null);
        return vivoInterstitialAd != null;
    }

}
