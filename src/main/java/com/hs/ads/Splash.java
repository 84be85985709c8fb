/*
 * Shows a splash ad inside a full-screen FrameLayout that the constructor adds to the Activity's
 * content. show keeps the callback and runs create from index 0 of Global.AD_SPLASH_ID, skipping
 * empty IDs. One ad object per unit ID is cached in the shared mAds map and reused by later calls.
 * When the SDK delivers its view, the view goes into the container. Skip or time-out reports
 * CLOSE, and then destroy empties and hides the container but keeps it attached.
 */
package com.hs.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.hs.Global;
import com.hs.enums.AdState;
import com.hs.utils.LogUtils;
import com.hs.utils.Utils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class Splash extends BaseAd {
    private FrameLayout mContainerView = null;
    private boolean isNewPlayer = false;

    public Splash(Context context) {
        super(context);
        addContainerView();
    }

    @Override
    public void show(ValueCallback<AdState> onResult) {
        this.onResult = onResult;
        create(0);
    }

    @Override
    public void hide() {
        destroy();
    }

    @Override
    public void destroy() {
        mContainerView.removeAllViews();
        mContainerView.setVisibility(View.GONE);
    }

    private void create(int idx) {
        // Reports ERROR when the list is empty or when every entry was empty and skipped.
        if (Global.AD_SPLASH_ID.isEmpty() || idx >= Global.AD_SPLASH_ID.size()) {
            // 广告初始化失败
            if (this.onResult != null) {
                this.onResult.onReceiveValue(AdState.ERROR);
            }
            return;
        }
        final String adunit = Global.AD_SPLASH_ID.get(idx);
        if (TextUtils.isEmpty(adunit)) {
            create(idx + 1);
            return;
        }
        // A cached ad keeps the listener from its first creation, and that listener reads the
        // onResult field, so events go to the callback from the latest show.
        UnifiedVivoSplashAd vivoSplashAd = (UnifiedVivoSplashAd)mAds.get(adunit);
        if (vivoSplashAd == null) {
            int imgTimeOut = 3000; // 开屏页最大容忍时间
            // Utils.isLandScape returning true gives 2; otherwise 1 is used.
            int orientation = Utils.isLandScape(mContext) ? 2 : 1; // 开屏广告方向
            final AdParams.Builder adParamBuilder = new AdParams.Builder(adunit);
            adParamBuilder.setFetchTimeout(imgTimeOut);
            adParamBuilder.setSplashOrientation(orientation);
            final AdParams adParams = adParamBuilder.build();
            vivoSplashAd = new UnifiedVivoSplashAd((Activity) mContext, new UnifiedVivoSplashAdListener() {
                @Override
                public void onAdShow() {
                    LogUtils.d("Splash onAdShow");
                    if (onResult != null) {
                        onResult.onReceiveValue(AdState.SHOW);
                    }
                }

                @Override
                public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                    // A load failure reports ERROR straight away and does not fall back to the
                    // next ID, unlike an empty ID in create.
                    LogUtils.d("Splash onAdFailed", vivoAdError.getMsg());
                    if (onResult != null) {
                        onResult.onReceiveValue(AdState.ERROR);
                    }
                }

                @Override
                public void onAdReady(@NonNull View view) {
                    LogUtils.d("Splash onAdReady");
                    // destroy leaves the container GONE, so it is made visible before the new ad
                    // view is added.
                    mContainerView.setVisibility(View.VISIBLE);
                    mContainerView.addView(view);
                }

                @Override
                public void onAdClick() {
                    LogUtils.d("Splash onAdClick");
                    if (onResult != null) {
                        onResult.onReceiveValue(AdState.CLICK);
                    }
                }

                @Override
                public void onAdSkip() {
                    LogUtils.d("Splash onAdSkip");
                    if (onResult != null) {
                        onResult.onReceiveValue(AdState.CLOSE);
                    }
                    // CLOSE is sent before destroy, so the callback runs while the ad view is
                    // still in the container.
                    destroy();
                }

                @Override
                public void onAdTimeOver() {
                    LogUtils.d("Splash onAdTimeOver");
                    if (onResult != null) {
                        onResult.onReceiveValue(AdState.CLOSE);
                    }
                    destroy();
                }
            }, adParams);
            mAds.put(adunit, vivoSplashAd);
        }
        vivoSplashAd.loadAd();
    }

    private void addContainerView() {
        // Called only from the constructor, where the field is still null, so a new container is
        // built each time a Splash is made.
        if (mContainerView == null || mContainerView.isDirty()) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            this.mContainerView = new FrameLayout(mContext);
            ((Activity)mContext).addContentView(this.mContainerView, lp);
        }
    }
}
