/*
 * Shows a native template banner in the Activity's bannerContainer. The first unit tried rotates
 * across shows through Global.showBannerIdIndex. Within one show, create() walks on through
 * Global.ADUNIT_CUSTOM_BANNER until a view arrives or every unit has been tried, which sends
 * ERROR. A ready view replaces the container's content and is kept in mVivoNativeExpressView so it
 * can be destroyed later. hide() only hides the container, while destroy() and a user close also
 * destroy the kept view and empty the container on the UI thread. isClosed() tells whether the
 * user closed the banner since the last show().
 */
package com.hs.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.hs.Global;
import com.hs.ddttw.vivo.R;
import com.hs.enums.AdState;
import com.hs.utils.LogUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeTempleteBanner extends BaseAd{
    /**
     * Holds the newest ad view, which is destroyed when it is replaced or by destroy(); the ad
     * objects themselves are not kept.
     */
    private VivoNativeExpressView mVivoNativeExpressView = null;
    private FrameLayout mBannerContainer = null; // 横幅广告
    private boolean isClosed = false;

    /**
     * The context must be an Activity whose layout holds R.id.bannerContainer.
     */
    public NativeTempleteBanner(Context context) {
        super(context);
        this.mBannerContainer = ((Activity) mContext).findViewById(R.id.bannerContainer);
    }

    /**
     * startId fixes where this show's rotation begins and errCount counts attempts, so at most
     * size units are tried. Example with 3 units and startId 2: indexes 2, 0 and 1 are tried, then
     * errCount 3 sends ERROR.
     */
    private void create(int startId, int errCount) {
        if (Global.ADUNIT_CUSTOM_BANNER.isEmpty() || errCount >= Global.ADUNIT_CUSTOM_BANNER.size()) {
            if(this.onResult != null) {
                this.onResult.onReceiveValue(AdState.ERROR);
            }
        } else {
            // 从 startId 开始轮询广告位
            String adunit = Global.ADUNIT_CUSTOM_BANNER.get((startId + errCount) % Global.ADUNIT_CUSTOM_BANNER.size());
            if(TextUtils.isEmpty(adunit)){
                create(startId, errCount + 1);
                return;
            }
            LogUtils.d("当前请求banner_adunit = ", adunit);
            AdParams.Builder builder = new AdParams.Builder(adunit);
            // The video policy value and, in landscape only, the template width of 300 are passed
            // to the SDK as given; in portrait no width is set.
            builder.setVideoPolicy(1);
            if(isLandScape) {
                builder.setNativeExpressWidth(300);
            }
            // A new ad object is made per attempt and held only by this local variable; each
            // listener keeps the startId and errCount of its own attempt.
            UnifiedVivoNativeExpressAd vivoNativeExpressAd = new UnifiedVivoNativeExpressAd((Activity) mContext, builder.build(), new UnifiedVivoNativeExpressAdListener() {
                @Override
                public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                    LogUtils.d("TempleteBanner onAdReady");
                    if (null != vivoNativeExpressView) {
                        // The media listener only logs video events; it changes no state and sends
                        // nothing to onResult.
                        vivoNativeExpressView.setMediaListener(new MediaListener() {
                            @Override
                            public void onVideoCached() {
                                LogUtils.d("TempleteBanner onVideoCached");
                            }

                            @Override
                            public void onVideoStart() {
                                LogUtils.d("TempleteBanner onVideoStart");
                            }

                            @Override
                            public void onVideoPause() {
                                LogUtils.d("TempleteBanner onVideoPause");
                            }

                            @Override
                            public void onVideoPlay() {
                                LogUtils.d("TempleteBanner onVideoPlay");
                            }

                            @Override
                            public void onVideoCompletion() {
                                LogUtils.d("TempleteBanner onVideoCompletion");
                            }

                            @Override
                            public void onVideoError(VivoAdError vivoAdError) {
                                LogUtils.e("TempleteBanner onVideoError", vivoAdError.getMsg());
                            }
                        });
                        // Only the latest view is kept for destroy(), so the one it replaces is
                        // destroyed here. The container is cleared first, so only one banner
                        // shows at a time.
                        if (null != mVivoNativeExpressView) {
                            mVivoNativeExpressView.destroy();
                        }
                        mVivoNativeExpressView = vivoNativeExpressView;
                        mBannerContainer.removeAllViews();
                        mBannerContainer.addView(vivoNativeExpressView);
                        mBannerContainer.setVisibility(View.VISIBLE);
                    } else {
                        // view 为 null 时尝试下一个广告位
                        create(startId, errCount + 1);
                    }
                }

                @Override
                public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                    LogUtils.d("TempleteBanner onAdClick");
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.CLICK);
                    }
                }

                @Override
                public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                    LogUtils.d("TempleteBanner onAdClose");
                    // The flag is set before destroy() so isClosed() already reads true when CLOSE
                    // reaches the callback; show() clears it again.
                    isClosed = true;
                    destroy();
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.CLOSE);
                    }
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    LogUtils.e("TempleteBanner onAdFailed", vivoAdError.getMsg());
                    // A failure moves to the next unit in the same rotation, and ERROR is sent
                    // once every unit has failed or been skipped.
                    create(startId, errCount + 1);
                }

                @Override
                public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                    LogUtils.d("TempleteBanner onAdShow");
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.SHOW);
                    }
                }
            });
            vivoNativeExpressAd.loadAd();
        }
    }

    @Override
    public void show(ValueCallback<AdState> onResult) {
        this.onResult = onResult;
        isClosed = false;
        // The rotation index moves once per show, after the request. Retries inside create() do
        // not move it. With 3 units, successive shows start at 0, 1, 2, 0; with none it stays 0.
        create(Global.showBannerIdIndex, 0);
        Global.showBannerIdIndex = (Global.showBannerIdIndex + 1) % Math.max(1, Global.ADUNIT_CUSTOM_BANNER.size());
    }

    @Override
    public void hide() {
        // Only the visibility changes; the view stays in the container and in
        // mVivoNativeExpressView.
        if(mBannerContainer != null) {
            ((Activity) mContext).runOnUiThread(() -> mBannerContainer.setVisibility(View.GONE));
        }
    }

    @Override
    public void destroy() {
        ((Activity) mContext).runOnUiThread(() -> {
            if (null != mVivoNativeExpressView) {
                mVivoNativeExpressView.destroy();
            }
            if(mBannerContainer != null) {
                mBannerContainer.removeAllViews();
                mBannerContainer.setVisibility(View.GONE);
            }
        });
    }

    public boolean isClosed() {
        return isClosed;
    }
}
