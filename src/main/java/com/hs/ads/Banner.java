/*
 * Shows a banner in the Activity's bannerContainer view and reports SHOW, CLICK, CLOSE or ERROR
 * through the callback given to show(). It tries the ad units in Global.AD_BANNER_ID in list order
 * until one loads, and each failure moves create() to the next index. show() either reveals a
 * banner already in the container or starts create(0) on the UI thread. Ad objects are cached in
 * mAds per unit and reused by later loads. hide() only changes visibility, while destroy() and a
 * user close empty the container, so the next show() loads afresh.
 */
package com.hs.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.hs.Global;
import com.hs.ddttw.vivo.R;
import com.hs.enums.AdState;
import com.hs.utils.LogUtils;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class Banner extends BaseAd {
    private FrameLayout mBannerContainer = null; // 横幅广告
    private boolean isClosed = false;

    /**
     * The context must be an Activity whose layout holds R.id.bannerContainer; the cast and lookup
     * happen here, so any other context fails at construction.
     */
    public Banner(Context context) {
        super(context);
        this.mBannerContainer = ((Activity) mContext).findViewById(R.id.bannerContainer);
    }

    /**
     * errCount is the list index to try. Example with units [A, "", B]: A fails, create(1) skips
     * the empty entry and create(2) loads B; if B fails, create(3) is past the size of 3 and ERROR
     * is sent.
     */
    private void create(int errCount) {
        if (Global.AD_BANNER_ID.isEmpty() || errCount >= Global.AD_BANNER_ID.size()) {
            if(this.onResult != null) {
                this.onResult.onReceiveValue(AdState.ERROR);
            }
        } else {
            String adunit = Global.AD_BANNER_ID.get(errCount);
            if(TextUtils.isEmpty(adunit)){
                create(errCount + 1);
                return;
            }
            // The ad built earlier for this unit is reused, so its listener and the errCount that
            // listener captured stay the same across loads.
            UnifiedVivoBannerAd vivoBannerAd = (UnifiedVivoBannerAd) mAds.get(adunit);
            if(vivoBannerAd == null) {
                //广告位id
                AdParams adParams = new AdParams.Builder(adunit).build();
                vivoBannerAd = new UnifiedVivoBannerAd((Activity) mContext, adParams, new UnifiedVivoBannerAdListener() {
                    @Override
                    public void onAdReady(@NonNull View view) {
                        LogUtils.d("Banner onAdReady");
                        // A view that already has a parent is left where it is; only a parentless
                        // view replaces the container's content and becomes the current unit.
                        if(view.getParent() == null) {
                            curAdunit = adunit;
                            mBannerContainer.setVisibility(View.VISIBLE);
                            mBannerContainer.removeAllViews();
                            mBannerContainer.addView(view);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.d("Banner onAdShow");
                        if(onResult != null) {
                            onResult.onReceiveValue(AdState.SHOW);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d("Banner onAdClose");
                        // The flag lets callers tell a user close apart from hide(); show() clears
                        // it again.
                        isClosed = true;
                        destroy();
                        if(onResult != null) {
                            onResult.onReceiveValue(AdState.CLOSE);
                        }
                    }

                    @Override
                    public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                        LogUtils.e("Banner onAdFailed", vivoAdError.getMsg());
                        create(errCount + 1);
                    }

                    @Override
                    public void onAdClick() {
                        LogUtils.d("Banner onAdClick");
                        if(onResult != null) {
                            onResult.onReceiveValue(AdState.CLICK);
                        }
                    }
                });
                mAds.put(adunit, vivoBannerAd);
            }
            vivoBannerAd.loadAd();
        }
    }

    @Override
    public void show(ValueCallback<AdState> onResult) {
        this.onResult = onResult;
        isClosed = false;
        // A banner still in the container (hidden, not destroyed) is shown again without a new
        // load, and SHOW is reported at once rather than by the SDK.
        if(mBannerContainer.getChildCount() > 0){
            ((Activity) mContext).runOnUiThread(() -> mBannerContainer.setVisibility(View.VISIBLE));
            if(this.onResult != null) {
                this.onResult.onReceiveValue(AdState.SHOW);
            }
        } else {
            curAdunit = null;
            ((Activity) mContext).runOnUiThread(() -> create(0));
        }
    }

    @Override
    public void hide() {
        if(mContext != null) {
            ((Activity) mContext).runOnUiThread(() -> mBannerContainer.setVisibility(View.GONE));
        }
    }

    @Override
    public void destroy() {
        if(mContext != null) {
            ((Activity) mContext).runOnUiThread(() -> {
                mBannerContainer.removeAllViews();
            });
        }
        // curAdunit is cleared at once, while the views are removed later on the UI thread.
        curAdunit = null;
    }

    public boolean isClosed() {
        return isClosed;
    }

}
