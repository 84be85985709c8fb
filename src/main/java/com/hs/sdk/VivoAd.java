/*
 * Runs the game's vivo account login, real-name age check and ad display, and reports each ad's
 * result through an AdState callback. One shared instance keeps the last Context handed to getIns,
 * which most methods cast to Activity. initSdk sets up the SDKs, login then verified gate entry
 * into the game, and initAd starts a repeating interstitial loop. Interstitials and the
 * splash-on-resume path share cooldown timestamps, percentage draws and the Global review and
 * region flags. onPause and onResume mark the trip to the background that decides whether a splash
 * or interstitial video is shown on return.
 */
package com.hs.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hs.Global;
import com.hs.ads.Banner;
import com.hs.ads.InterAd;
import com.hs.ads.InterVideo;
import com.hs.ads.NativeTempleteBanner;
import com.hs.ads.NativeTempleteInter;
import com.hs.ads.RewardVideo;
import com.hs.ads.Splash;
import com.hs.common.Const;
import com.hs.enums.AdState;
import com.hs.mini_game.JSBridge;
import com.hs.utils.LocalStorage;
import com.hs.utils.LogUtils;
import com.hs.utils.StringUtil;
import com.hs.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VivoAd {
    /**
     * Eagerly created singleton; getIns is the only way callers reach it, and every call replaces
     * its context.
     */
    protected static final VivoAd instance = new VivoAd();
    /**
     * Static flag that onPause sets and onResume clears, so a resume that did not follow a pause
     * shows no splash.
     */
    private static boolean inBackGround = false; // 游戏当前是否在后台
    private Context mContext = null;
    private InterVideo interVideo = null;
    private Splash splashAd = null; // 开屏广告
    private Timer autoJumpTimerInGame = null;
    private Banner bannerAd = null; // banner广告
    private Timer mRefreshBannerTimer = null;
    private InterAd interAd = null; // 插屏广告
    private NativeTempleteBanner nativeTemplet = null;
    private RewardVideo rewardVideo = null; // 激励视频
    private ThreadLocal<Long> inBackGroundTime = new ThreadLocal<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Timer longTimeNoClickTimer = null;

    /**
     * Guards initAd so the start time is recorded and the interstitial loop is started once per
     * instance.
     */
    private boolean isInitAd = false;
    /**
     * When an interstitial was last shown or a native one closed; showInter measures its
     * Global.INTE_TICK cooldown from here.
     */
    private long lastShowTime = 0L;
    /**
     * Start of the cooldown for the splash or interstitial video shown on return from the
     * background; zero until the first attempt.
     */
    private long showSplashOrInterVideoTime = 0L;
    private long lastClickTime = 0L;

    private NativeTempleteInter nativeTempleteInter = null;
    private NativeTempleteBanner nativeTempleteBanner = null;

    /**
     * Holds the pending delayed interstitial so a new showInter cancels the one still waiting.
     */
    private Timer mInteDelayTimer = null;

    /**
     * Overwrites the stored context on every call, so the last caller's context is used by all
     * later methods; many of them cast it to Activity.
     */
    public static VivoAd getIns(Context context) {
        VivoAd.instance.mContext = context;
        return VivoAd.instance;
    }

    /**
     * The union account SDK is started only when login is required, while the ad manager is always
     * started; the ad manager's result is only logged and nothing waits on it.
     */
    public void initSdk() {
        try {
            if (Global.NEED_LOGIN) {
                VivoConfigInfo vivoSDKConfig = new VivoConfigInfo();
                vivoSDKConfig.setPassPrivacy(true);
                VivoUnionSDK.initSdk(mContext, "YOUR_VIVO_APP_ID", false, vivoSDKConfig);
            }
        } catch (Exception e) {
            Log.e(Const.TAG, "SDK初始化异常：" + e.getMessage());
        }

        // The stored context must be an Activity here, since its Application is passed to the ad
        // manager.
        VivoAdManager.getInstance().init(((Activity)mContext).getApplication(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                // 初始化成功
                LogUtils.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError errorCode) {
                // 初始化失败
                LogUtils.e("SDKInit", "failed: " + errorCode.toString());
            }
        });
    }

    /**
     * Asks the union SDK for the player's real-name info and lets only the age reported on success
     * decide: under 18 or a failed lookup finishes the Activity, otherwise the login callback gets
     * true.
     */
    private void verified(ValueCallback<Boolean> onLoginCallback) {
        try {
            if (mContext != null) {
                VivoUnionSDK.getRealNameInfo((Activity)mContext, new VivoRealNameInfoCallback() {

                    @Override
                    public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                        if (age < 18) {
                            LogUtils.w("已实名但未成年，退出游戏");
                            ((Activity)mContext).finish();
                        } else {
                            LogUtils.i("已实名且已成年");
                            if (onLoginCallback != null) {
                                onLoginCallback.onReceiveValue(true);
                            }
                        }
                    }

                    @Override
                    public void onGetRealNameInfoFailed() {
                        ((Activity)mContext).finish();
                    }
                });
            }
        } catch (Exception e) {
            Log.e(Const.TAG, "实名认证异常：" + e.getMessage());
        }
    }

    /**
     * When Global.NEED_LOGIN is false the callback gets true at once with no SDK call; otherwise
     * the result arrives later through the account callback and the age check in verified.
     */
    public void login(final ValueCallback<Boolean> onLoginCallback) {
        try {
            if (Global.NEED_LOGIN) {
                LogUtils.d("login Global.NEED_LOGIN = true");
                // The account callback is registered before login is started so the login result
                // has somewhere to go; logout and cancel are only logged and never reach
                // onLoginCallback.
                VivoUnionSDK.registerAccountCallback((Activity) mContext, new VivoAccountCallback() {
                    @Override
                    public void onVivoAccountLogin(String userName, String openId, String authToken) {
                        Log.i(Const.TAG, String.format("username = %s, openid = %s", userName, openId));
                        verified(onLoginCallback);
                    }

                    @Override
                    public void onVivoAccountLogout(int i) {
                        Log.i(Const.TAG, "登录退出");
                    }

                    @Override
                    public void onVivoAccountLoginCancel() {
                        Log.i(Const.TAG, "登录取消");
                    }
                });
                VivoUnionSDK.login((Activity) mContext);
            } else {
                LogUtils.d("login Global.NEED_LOGIN = false");
                if (onLoginCallback != null) {
                    onLoginCallback.onReceiveValue(true);
                }
            }

        } catch (Exception e) {
            Log.e(Const.TAG, "登入异常：" + e.getMessage());
        }
    }

    /**
     * Also sets lastClickTime to the game start time, then starts the interstitial loop once.
     */
    public void initAd() {
        if (isInitAd) {
            return;
        }
        isInitAd = true;
        Global.playGameStartTime = System.currentTimeMillis();
        lastClickTime = Global.playGameStartTime;

        loopShowInter();
    }

    /**
     * Re-arms itself on the main thread every AdUtil.getAutoJumpTime() seconds, rechecking the
     * review and region flags each time, so setting either flag or a timeout of zero or less stops
     * the loop after the current wait.
     */
    private void loopShowInter() {
        int timeout = AdUtil.getAutoJumpTime();

        LogUtils.d("loopShowInter", Global.IS_SHEN_HE, Global.IS_SHIELD_AREA);
        if ((!Global.IS_SHEN_HE && !Global.IS_SHIELD_AREA) && timeout > 0) {

            LogUtils.d("loopShowInter time = ", timeout);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    destroyInter();

                    // Passes show_rto 100 instead of Global.INTE_SHOW_RTO, so this loop uses that
                    // fixed rate and still respects the INTE_TICK cooldown; a shown interstitial
                    // hides the banner.
                    showInter(0, new ValueCallback<AdState>() {
                        @Override
                        public void onReceiveValue(AdState adState) {
                            if (adState == AdState.SHOW) {
                                JSBridge.hideBanner();
                            }
                        }
                    }, 100);

                    loopShowInter();
                }
            }, timeout * 1000);
        }
    }

    /**
     * Tries the native template banner first and falls back to the plain Banner only when the
     * native one reports ERROR; any other state goes straight to onResult.
     */
    public void showBanner(ValueCallback<AdState> onResult) {
        LogUtils.d("CONFIG: CAN_SHOW_BANNER = ", Global.CAN_SHOW_BANNER);
        if (!Global.CAN_SHOW_BANNER) {
            if (onResult != null) {
                onResult.onReceiveValue(AdState.ERROR);
            }
            return;
        }

        if (nativeTempleteBanner == null) {
            nativeTempleteBanner = new NativeTempleteBanner(mContext);
        }
        nativeTempleteBanner.show(new ValueCallback<AdState>() {
            @Override
            public void onReceiveValue(AdState adState) {
                if(adState == AdState.ERROR) {
                    if (bannerAd == null) {
                        bannerAd = new Banner(mContext);
                    }
                    bannerAd.show(onResult);
                } else {
                    if (onResult != null) {
                        onResult.onReceiveValue(adState);
                    }
                }
            }
        });

        // Called on every show, which restarts the refresh timer from now.
        refreshBanner();

    }

    /**
     * The existing timer is stopped first so only one refresh timer runs; with BANNER_UPDATE_TIME
     * 30 the first refresh comes after 30000 ms and then every 30000 ms, on the Timer's own
     * background thread.
     */
    private void refreshBanner() {
        LogUtils.i("Global.BANNER_UPDATE_TIME = ", Global.BANNER_UPDATE_TIME);

        if (Global.BANNER_UPDATE_TIME > 0) {
            stopRefreshBanner();

            try {
                mRefreshBannerTimer = new Timer();
                mRefreshBannerTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // With neither review nor region flag set the banner is always refreshed;
                        // with either flag set it refreshes only while neither banner reports
                        // itself closed.
                        if ((!Global.IS_SHEN_HE && !Global.IS_SHIELD_AREA) || (!(bannerAd != null && bannerAd.isClosed()) && (nativeTempleteBanner == null || !nativeTempleteBanner.isClosed()))) {
                            // destroyBanner cancels this very timer, and the following showBanner
                            // schedules a new one, so the cycle carries on with a fresh timer.
                            destroyBanner();
                            showBanner(null);
                        }

                    }
                }, Global.BANNER_UPDATE_TIME * 1000, Global.BANNER_UPDATE_TIME * 1000);
            } catch (Exception e) {
                LogUtils.e("refreshBanner", e.getMessage());
            }
        }
    }

    private void stopRefreshBanner() {
        if (mRefreshBannerTimer != null) {
            mRefreshBannerTimer.cancel();
        }
        mRefreshBannerTimer = null;
    }

    /**
     * Hides both banner kinds but keeps the objects, and stops refreshing so a hidden banner is
     * not shown again by the timer.
     */
    public void hideBanner() {
        if(bannerAd != null){
            bannerAd.hide();
        }
        if (nativeTempleteBanner != null) {
            nativeTempleteBanner.hide();
        }
        stopRefreshBanner();
    }

    /**
     * Fields are nulled even when destroy was not called, so the next showBanner builds new banner
     * objects.
     */
    public void destroyBanner() {
        if(bannerAd != null){
            bannerAd.destroy();
        }

        bannerAd = null;

        if (nativeTempleteBanner != null) {
            nativeTempleteBanner.destroy();
        }
        nativeTempleteBanner = null;

        stopRefreshBanner();
    }

    public void showInter(double delay, ValueCallback<AdState> onResult) {
        showInter(delay, onResult, Global.INTE_SHOW_RTO);
    }

    /**
     * Two gates must both pass: at least Global.INTE_TICK seconds since lastShowTime, and a draw
     * from 1 to 100 no greater than show_rto; with INTE_TICK 30 and a show 20 s ago, 20000 < 30000
     * so ERROR is reported at once.
     */
    public void showInter(double delay, final ValueCallback<AdState> onResult, int show_rto) {
        LogUtils.d("showInter", System.currentTimeMillis() - lastShowTime, Global.INTE_TICK * 1000, "概率开关 =", show_rto);

        if (((System.currentTimeMillis() - lastShowTime) >= Global.INTE_TICK * 1000) && (Utils.randomInt(1, 100) <= show_rto)) {
            // Delay is in seconds: 1.5 waits 1500 ms.
            long delayMillis = (long) (delay * 1000);

            if (mInteDelayTimer != null) {
                mInteDelayTimer.cancel();
            }
            mInteDelayTimer = new Timer();
            // The task runs on the Timer's background thread after delayMillis; it first drops any
            // previous interstitial, then tries the native one and falls back to InterAd on ERROR.
            mInteDelayTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    destroyInter();

                    showCustomerInter(new ValueCallback<AdState>() {
                        @Override
                        public void onReceiveValue(AdState adState) {
                            if(adState == AdState.ERROR) {
                                if (interAd == null) {
                                    interAd = new InterAd(mContext);
                                }

                                interAd.show(new ValueCallback<AdState>() {
                                    @Override
                                    public void onReceiveValue(AdState adState) {
                                        if (adState == AdState.SHOW) {
                                            // The fallback restarts the cooldown on SHOW, while
                                            // the native path restarts it on both SHOW and CLOSE.
                                            lastShowTime = System.currentTimeMillis();
                                        }

                                        if (onResult != null) {
                                            onResult.onReceiveValue(adState);
                                        }
                                    }
                                });
                            } else {
                                if (onResult != null) {
                                    onResult.onReceiveValue(adState);
                                }

                                if (adState == AdState.SHOW) {
                                    lastShowTime = System.currentTimeMillis();
                                }
                            }


                        }
                    });
                }
            }, delayMillis);
        } else {
            if (onResult != null) {
                onResult.onReceiveValue(AdState.ERROR);
            }
        }
    }

    /**
     * When a native interstitial object exists its state alone is returned and interAd is not
     * checked.
     */
    private boolean isInterShowing() {
        if (nativeTempleteInter != null) {
            LogUtils.d("nativeTempleteInter != null", nativeTempleteInter != null);
            return nativeTempleteInter.isShowing();
        }

        if (interAd != null) {
            LogUtils.d("interAd != null", interAd != null);
            return interAd.isShowing();
        }

        return false;
    }

    /**
     * Creates the native interstitial lazily and stamps lastShowTime when it closes, so the
     * cooldown counts from the close; every state is passed on.
     */
    private void showCustomerInter(ValueCallback<AdState> onResult) {
        if (nativeTempleteInter == null) {
            nativeTempleteInter = new NativeTempleteInter(mContext);
        }

        nativeTempleteInter.show(new ValueCallback<AdState>() {
            @Override
            public void onReceiveValue(AdState adState) {
                if (adState == AdState.CLOSE) {
                    VivoAd.this.lastShowTime = System.currentTimeMillis();
                }

                if (onResult != null) {
                    onResult.onReceiveValue(adState);
                }
            }
        });
    }

    /**
     * Both objects are nulled so the next show creates them again.
     */
    public void destroyInter() {
        if(interAd != null){
            interAd.destroy();
        }
        interAd = null;
        if(nativeTempleteInter != null){
            nativeTempleteInter.destroy();
        }
        nativeTempleteInter = null;
    }

    /**
     * Reuses one RewardVideo across calls until destroyRewardVideo nulls it.
     */
    public void showRewardVideo(ValueCallback<AdState> onResult) {

        if (rewardVideo == null) {
            rewardVideo = new RewardVideo(mContext);
        }

        rewardVideo.show(onResult);


    }

    public void destroyRewardVideo() {
        if(rewardVideo != null){
            rewardVideo.destroy();
        }

        rewardVideo = null;
    }

    /**
     * Reuses one InterVideo; this same object also serves logout and the splash-on-resume path.
     */
    public void showInterVideo(ValueCallback<AdState> onResult) {

        if (interVideo == null) {
            interVideo = new InterVideo(mContext);
        }

        interVideo.show(onResult);
    }

    public void destroyInterVideo() {
        if(interVideo != null){
            interVideo.destroy();
        }

        interVideo = null;

    }

    /**
     * A separate NativeTempleteBanner from the one in showBanner, so hiding or destroying this one
     * leaves the banner untouched.
     */
    public void showNativeTemplet(ValueCallback<AdState> onResult) {
        if (nativeTemplet == null) {
            nativeTemplet = new NativeTempleteBanner(mContext);
        }
        nativeTemplet.show(onResult);
    }

    public void hideNativeTemplet() {
        if(nativeTemplet != null){
            nativeTemplet.hide();
        }
    }

    public void destroyNativeTemplet() {
        if(nativeTemplet != null) {
            nativeTemplet.destroy();
        }
    }

    /**
     * Builds a new Splash on every call, replacing the previous field.
     */
    public void showSplashAd(ValueCallback<AdState> onResult) {
        splashAd = new Splash(mContext);
        splashAd.show(onResult);
    }

    /**
     * With login required the union SDK's exit flow runs, and only its confirm path finishes the
     * Activity and ends the process; cancel keeps the game running.
     */
    private void _logout() {
        if (Global.NEED_LOGIN) {
            VivoUnionSDK.exit(((Activity)mContext), new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    ((Activity)mContext).finish();
                    System.exit(0);
                }

                @Override
                public void onExitCancel() {

                }
            });
        } else {
            ((Activity)mContext).finish();
            System.exit(0);
        }
    }

    /**
     * Before exiting, an interstitial video may be shown with the chance
     * Global.LOGOUT_SHOW_INTER_VIDEO_RTO out of 100, and the exit waits for that video to report
     * ERROR or CLOSE; other states leave the game running.
     */
    public void logout() {
        try {
            LogUtils.d("Global.LOGOUT_SHOW_INTER_VIDEO_RTO：", Global.LOGOUT_SHOW_INTER_VIDEO_RTO);
            boolean needShowInterVideo = Utils.randomInt(1, 100) <= Global.LOGOUT_SHOW_INTER_VIDEO_RTO;
            if ((!Global.IS_SHEN_HE && !Global.IS_SHIELD_AREA) && needShowInterVideo) {
                showInterVideo(new ValueCallback<AdState>() {
                    @Override
                    public void onReceiveValue(AdState adState) {
                        if (adState == AdState.ERROR || adState == AdState.CLOSE) {
                            _logout();
                        }
                    }
                });
            } else {
                _logout();
            }
        } catch (Exception e) {
            LogUtils.e("退出异常：", e.getMessage());
            ((Activity)mContext).finish();
            System.exit(0);
        }
    }

    /**
     * Opens the game center only when login is required; otherwise, or if that call throws, a
     * short toast is shown on the UI thread.
     */
    public void moreGame() {
        if (Global.NEED_LOGIN) {
            try {
                if(mContext != null) {
                    VivoUnionSDK.jumpGameCenter((Activity)mContext);
                }
            } catch (Exception e) {
                LogUtils.e("更多精彩异常：", e.getMessage());
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "暂无精彩推荐", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "暂无精彩推荐", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Every condition must hold: no review or region flag, a positive Global.SHOW_SPLASH_CD whose
     * seconds have passed since the last attempt, no interstitial showing or clicked, and either a
     * returning player or Global.NEW_PLAYER_SHOW_SPLASH set; otherwise ERROR is reported.
     */
    public void showSplashFromBackground(ValueCallback<AdState> onResult) {
        boolean isInterShowing = isInterShowing();

        if ((!Global.IS_SHEN_HE && !Global.IS_SHIELD_AREA) &&
                (Global.SHOW_SPLASH_CD > 0) &&
                (System.currentTimeMillis() - showSplashOrInterVideoTime) >= Global.SHOW_SPLASH_CD * 1000 &&
                !isInterShowing &&
                !Global.IS_CLICK_INTER &&
                (Global.FIRST_LOGIN_TIME != Global.LOGIN_TIME || Global.NEW_PLAYER_SHOW_SPLASH)
        ) {
            // Stored as a login time and a remaining count; missing or unparsable data resets the
            // count to 3 for the current Global.LOGIN_TIME.
            String curDateShowSplashTimes = LocalStorage.get(mContext, "cur_date_show_splash_times");

            if (curDateShowSplashTimes == null) {
                Global.SHOW_SPLASH_TIMES = new int[]{Global.LOGIN_TIME, 3};
            } else {
                try {
                    ArrayList<String> strings = StringUtil.toArray(StringUtil.trimAll(curDateShowSplashTimes));
                    int loginTime = Integer.valueOf(strings.get(0));
                    int showTimes = Integer.valueOf(strings.get(1));
                    // With stored login time 5 and count 2, a Global.LOGIN_TIME of 5 keeps 2,
                    // while 6 gives delta 1 and resets the count to 3.
                    int deltaTime = Global.LOGIN_TIME - loginTime;
                    if (deltaTime > 0) {
                        Global.SHOW_SPLASH_TIMES = new int[]{Global.LOGIN_TIME, 3};
                    } else {
                        Global.SHOW_SPLASH_TIMES = new int[]{Global.LOGIN_TIME, showTimes};
                    }
                } catch (Exception e) {
                    Global.SHOW_SPLASH_TIMES = new int[]{Global.LOGIN_TIME, 3};
                }
            }

            LogUtils.d(Global.SHOW_SPLASH_TIMES[0], "当日展示次数", Global.SHOW_SPLASH_TIMES[1]);

            // A count of zero or less means the allowance for this login time is used up, so no ad
            // is attempted.
            if (Global.SHOW_SPLASH_TIMES[1] <= 0) {
                LogUtils.d("当前已展示次数", 3 - Global.SHOW_SPLASH_TIMES[1]);

                if (onResult != null) {
                    onResult.onReceiveValue(AdState.ERROR);
                }

                return;
            }

            // The cooldown starts before the ad loads so quick repeated resumes are throttled; the
            // old value is kept so a failed attempt can be rolled back.
            long oldShowTime = showSplashOrInterVideoTime;
            showSplashOrInterVideoTime = System.currentTimeMillis();

            ValueCallback<AdState> onSplashResult = new ValueCallback<AdState>() {
                @Override
                public void onReceiveValue(AdState adState) {
                    LogUtils.d("onReceiveValue", adState);

                    // CLOSE restarts the cooldown from the close, SHOW spends one of the remaining
                    // shows and persists it, and ERROR restores the earlier timestamp so a failure
                    // costs no cooldown.
                    if (adState == AdState.CLOSE) {
                        showSplashOrInterVideoTime = System.currentTimeMillis();
                    } else if (adState == AdState.SHOW) {
                        Global.SHOW_SPLASH_TIMES = new int[]{Global.SHOW_SPLASH_TIMES[0], Global.SHOW_SPLASH_TIMES[1] - 1};
                        String arrayToStr = StringUtil.arrayToStr(Global.SHOW_SPLASH_TIMES, ";");
                        LocalStorage.set(mContext, "cur_date_show_splash_times", arrayToStr);
                    } else if (adState == AdState.ERROR) {
                        showSplashOrInterVideoTime = oldShowTime;
                    }

                    if (onResult != null) {
                        onResult.onReceiveValue(adState);
                    }
                }
            };

            // A draw no greater than Global.SHOW_SPLASH_RTO picks the splash, otherwise the
            // interstitial video; both report through onSplashResult.
            int randomInt = Utils.randomInt(1, 100);
            LogUtils.d(randomInt, "Global.SHOW_SPLASH_RTO", Global.SHOW_SPLASH_RTO);
            if (randomInt <= Global.SHOW_SPLASH_RTO) {
                showSplashAd(onSplashResult);
            } else {
                showInterVideo(onSplashResult);
            }
        } else {
            if (onResult != null) {
                onResult.onReceiveValue(AdState.ERROR);
            }
        }
    }


    /**
     * Reports the pause to the analytics SDK and marks the game as backgrounded for the next
     * onResume.
     */
    public void onPause() {
        MobclickAgent.onPause(mContext);
        LogUtils.d("进入后台");
        inBackGround = true;
    }

    /**
     * IS_CLICK_INTER is cleared only after the splash check, so a return caused by clicking an
     * interstitial shows no splash, while later returns can.
     */
    public void onResume() {
        MobclickAgent.onResume(mContext);
        LogUtils.d("返回前台");

        if (inBackGround) {
            inBackGround = false;
            showSplashFromBackground(null);
        }
        Global.IS_CLICK_INTER = false;
    }

    /**
     * Tells the analytics SDK the process is ending so it can save its session data.
     */
    public void onDestroy() {
        MobclickAgent.onKillProcess(mContext);
    }
}
