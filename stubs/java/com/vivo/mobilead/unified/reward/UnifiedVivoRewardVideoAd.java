/* Stand-in for vivo's ad SDK: a rewarded video, which rewards and closes once it has played. */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        VivoAdManager.load(adParams.getPositionId(), listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        VivoAdManager.later(() -> {
            listener.onAdShow();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
        }, 0);
        VivoAdManager.later(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoCompletion();
            }
            // Reward and close come on a timer with no user action, while in vivo's SDK the user
            // closes the ad.
            listener.onRewardVerify();
            listener.onAdClose();
        }, VivoAdManager.SHOW_MILLIS);
    }
}
