/*
 * Loads and shows a rewarded video by walking the unit IDs in Global.AD_VIDEO_ID in order. show
 * keeps the caller's callback and runs create from index 0. Each attempt builds a fresh
 * UnifiedVivoRewardVideoAd, registers it in the shared mAds map under its unit ID and calls
 * loadAd. A ready ad is shown at once, while a load failure moves on to the next index. The caller
 * gets ERROR only after every ID was tried or skipped. SDK events reach the caller as CLICK, SHOW,
 * CLOSE and SUCC.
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
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideo extends BaseAd {
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd = null;

    public RewardVideo(Context context) {
        super(context);
    }

    @Override // 展示
    public void show(ValueCallback<AdState> onResult) {
        this.curAdunit = null;
        this.onResult = onResult;
        create(0);
    }

    @Override
    public void hide() {
        destroy();
    }

    @Override
    public void destroy() {
        vivoRewardVideoAd = null;
        // curAdunit is set only in onAdReady, so the entry removed here belongs to the unit that
        // last loaded successfully.
        mAds.remove(this.curAdunit);
        this.curAdunit = null;
    }

    // 创建广告
    private void create(int errCount) {
        // Ends the chain: with two IDs, index 2 means both were tried or skipped, so ERROR is
        // reported once and nothing more is loaded.
        if (Global.AD_VIDEO_ID.isEmpty() || errCount >= Global.AD_VIDEO_ID.size()) {
            // 广告初始化失败
            if (this.onResult != null) {
                this.onResult.onReceiveValue(AdState.ERROR);
            }
            return;
        }
        destroy();
        final String adunit = Global.AD_VIDEO_ID.get(errCount);
        // An empty entry is skipped without a request; if the first entry is empty, index 0 moves
        // straight to index 1.
        if (TextUtils.isEmpty(adunit)) {
            create(errCount + 1);
            return;
        }
        vivoRewardVideoAd = null; // 永远都实例化一下
        if (vivoRewardVideoAd == null) {
            // 获取广告参数
            AdParams adParams = new AdParams.Builder(adunit).build();
            // The context is cast to Activity here and again when showing, so this class must be
            // built with an Activity or the cast throws.
            vivoRewardVideoAd = new UnifiedVivoRewardVideoAd((Activity) this.mContext, adParams, new UnifiedVivoRewardVideoAdListener() {
                @Override
                public void onAdReady() {
                    LogUtils.d("RewardVideo onAdReady");
                    curAdunit = adunit;
                    // Guards against destroy having cleared the field between the load request and
                    // this callback.
                    if (vivoRewardVideoAd != null) {
                        vivoRewardVideoAd.showAd((Activity)mContext);
                    }
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    LogUtils.e("RewardVideo onAdFailed", vivoAdError.getMsg());
                    // Each failure retries the next index through a new create call, which
                    // rebuilds the ad object.
                    create(errCount + 1);
                }

                @Override
                public void onAdClick() {
                    LogUtils.d("RewardVideo onAdClick");
                    if (onResult != null) {
                        onResult.onReceiveValue(AdState.CLICK);
                    }
                }

                @Override
                public void onAdShow() {
                    LogUtils.d("RewardVideo onAdShow");
                    if (onResult != null) {
                        onResult.onReceiveValue(AdState.SHOW);
                    }
                }

                @Override
                public void onAdClose() {
                    LogUtils.d("RewardVideo onAdClose");
                    if (onResult != null) {
                        onResult.onReceiveValue(AdState.CLOSE);
                    }
                }

                @Override
                public void onRewardVerify() {
                    LogUtils.d("RewardVideo onRewardVerify");
                    if (onResult != null) {
                        // A verified reward is the only event reported as SUCC; CLOSE arrives as
                        // its own event, so closing alone does not signal a reward.
                        onResult.onReceiveValue(AdState.SUCC);
                    }
                }
            });
            vivoRewardVideoAd.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {
                    LogUtils.d("RewardVideo onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    LogUtils.d("RewardVideo onVideoPause");
                }

                @Override
                public void onVideoPlay() {
                    LogUtils.d("RewardVideo onVideoPlay");
                }

                @Override
                public void onVideoError(VivoAdError videoAdError) {
                    LogUtils.e("RewardVideo onVideoError", videoAdError.getMsg());
                }

                @Override
                public void onVideoCompletion() {
                    LogUtils.d("RewardVideo onVideoCompletion");
                }

                @Override
                public void onVideoCached() {
                    LogUtils.d("RewardVideo onVideoCached");
                }
            });
            mAds.put(adunit, vivoRewardVideoAd);
        }
        vivoRewardVideoAd.loadAd();
    }
}
