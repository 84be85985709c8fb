/*
 * Gives Java callers the same operations as JSBridge (ads, MobclickAgent events, the privacy
 * dialog, game and device info) with typed arguments instead of JSON strings and numbers. The
 * callers' ValueCallbacks go straight to the shared ad SDK with no switch to the main thread.
 * Unlike JSBridge, mAdSdk is never checked for null, so a null instance makes every ad call throw
 * NullPointerException. It also adds a repeating play-time report driven by a single static Timer.
 * As in JSBridge, app and mAdSdk are set when the class loads, so MainActivity.app must already be
 * assigned by then.
 */
package com.hs.native_game;

import android.webkit.ValueCallback;

import com.hs.Global;
import com.hs.enums.AdEventType;
import com.hs.enums.AdState;
import com.hs.enums.AdType;
import com.hs.enums.Platform;
import com.hs.sdk.VivoAd;
import com.hs.utils.HSEvent;
import com.hs.utils.Utils;
import com.hs.views.WebViewDialog;
import com.umeng.analytics.MobclickAgent;

import demo.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HSSdk {

    private static MainActivity app = MainActivity.app;

    private static VivoAd mAdSdk = VivoAd.getIns(app);

    /**
     * 震动
     */
    public static void vibrate(boolean isLong) {
        Utils.vibrate(app, isLong);
    }

    /**
     * 获取平台
     */
    public static Platform getNativePlatfom() {
        // Returns the enum constant itself, where JSBridge returns its int key.
        return Platform.OPPO;
    }

    /**
     * 显示banner
     * {@link ValueCallback} 回调广告状态
     */
    public static void showBanner(ValueCallback<AdState> callback) {
        // The callback is handed over unchanged and runs on whatever thread the SDK uses, so
        // callers that touch views must switch to the UI thread themselves.
        mAdSdk.showBanner(callback);
    }

    /**
     * 隐藏banner
     */
    public static void hideBanner() {
        mAdSdk.hideBanner();
    }

    /**
     * 销毁banner
     */
    public static void destroyBanner() {
        mAdSdk.destroyBanner();
    }

    /**
     * 显示激励视频
     * {@link ValueCallback} 回调广告状态
     */
    public static void showVideo(ValueCallback<AdState> callback) {
        mAdSdk.showRewardVideo(callback);
    }

    /**
     * 销毁激励视频
     */
    public static void destroyVideo() {
        mAdSdk.destroyRewardVideo();
    }

    /**
     * 显示插页广告
     */
    public static void showInter(double s, ValueCallback<AdState> callback) {
        mAdSdk.showInter(s, callback);
    }

    /**
     * 销毁插页广告
     */
    public static void destroyInter() {
        mAdSdk.destroyInter();
    }

    /**
     * 显示插页视频
     */
    public static void showInterVideo(ValueCallback<AdState> callback) {
        mAdSdk.showInterVideo(callback);
    }

    /**
     * 销毁插页视频
     */
    public static void destroyInterVideo() {
        mAdSdk.destroyInterVideo();
    }

    /**
     * 显示隐私协议
     */
    public static void showPrivacy() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewDialog cpPrivacyDialog = new WebViewDialog(app, "https://privacy.example/PrivacyPolicy.html");
                cpPrivacyDialog.show();
            }
        });
    }

    /**
     * @param eventName 此动作的唯一事件ID，在友盟后台-事件分析中要查看到自定义的事件，请使用此函数统计事件
     */
    public static void onEvent(String eventName) {
        MobclickAgent.onEvent(app, eventName);
    }

    public static void levelStart(String levelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("level", levelId);
        MobclickAgent.onEventObject(app, "level_start", map);
    }

    /**
     * Produces the same "level_end" event as JSBridge.levelEnd, except that level stays a String
     * where JSBridge sends an int.
     */
    public static void levelEnd(String level, boolean status) {
        Map<String, Object> map = new HashMap<>();
        map.put("level", level);
        map.put("status", status ? "成功" : "失败");
        MobclickAgent.onEventObject(app, "level_end", map);
    }

    /**
     * 跳转休闲专题
     */
    public static void jumpLeisureSubject() {
        mAdSdk.moreGame();
    }

    /**
     * 获取相关信息
     *
     * @return json字符串
     * {
     * package  当前游戏包名
     * }
     */
    public static String getGameInfo() {
        // Same result as JSBridge.getGameInfo: {"package":"<package name>"}, or "{}" if put
        // throws.
        JSONObject o = new JSONObject();
        try {
            o.put("package", app.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }

    //游戏玩时间上报
    private static Timer mReportGameTimer = null;

    /**
     * 游戏玩时间上报
     */
    public static void reportGameTime() {
        // The previous timer is cancelled first, so repeated calls never stack; only the newest
        // Timer keeps firing.
        if (mReportGameTimer != null) {
            mReportGameTimer.cancel();
        }
        mReportGameTimer = new Timer();
        // Runs on the Timer's own background thread with delay 0 and period 1000*60 = 60000 ms.
        // Three minutes after a call, GTIME has been sent 4 times (at 0, 1, 2 and 3 minutes).
        // Nothing here stops the timer except the next call to this method.
        mReportGameTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                HSEvent.sendEvent(app, AdEventType.GTIME);
            }
        }, 0, 1000 * 60);
    }

    public static String getImeiOrOaid() {
        return Global.deviceId;
    }

    /**
     * Returns null for every type.
     */
    public static String getNativeAdData(AdType type) {
        return null;
    }

    public static void reportAdClick(AdType type) {

    }

    public static void reportAdClick(AdType type, String id) {

    }

}
