/*
 * Static entry points for the game's script layer: ad requests go to one shared ad SDK instance,
 * analytics go through MobclickAgent, web pages open in WebViewDialog, and device and config
 * values come from Global. Each ad show method reports its AdState back to JavaScript through
 * ExportJavaFunction.CallBackToJS, under the method's own name as the callback key. The static
 * fields are set once when the class loads. MainActivity.app must therefore already be assigned
 * when JSBridge is first used; a later change to it is not picked up here.
 */
package com.hs.mini_game;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.hs.Global;
import com.hs.enums.AdState;
import com.hs.enums.AdType;
import com.hs.enums.Platform;
import com.hs.sdk.VivoAd;
import com.hs.utils.LogUtils;
import com.hs.utils.Utils;
import com.hs.views.WebViewDialog;
import com.umeng.analytics.MobclickAgent;

import demo.MainActivity;

import java.util.HashMap;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {

    /**
     * Bound to the main looper, so every CallBackToJS below runs on the main thread, whatever
     * thread the ad SDK uses to call the ValueCallback.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    private static MainActivity app = MainActivity.app;

    /**
     * Every ad method checks this for null first; when it is null the call does nothing, and the
     * script side gets no callback at all.
     */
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
    public static int getNativePlatfom() {
        // Returns the int key of a fixed Platform constant, not a value detected at run time,
        // because the script side gets a primitive.
        return Platform.OPPO.key;
    }

    /**
     * 显示banner
     */
    public static void showBanner() {
        if (mAdSdk != null) {
            mAdSdk.showBanner(new ValueCallback<AdState>() {
                @Override
                public void onReceiveValue(AdState adState) {
                    m_Handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The state reaches the script side as the decimal string of
                            // AdState.key under the name "showBanner"; the script must match that
                            // name and parse the number back.
                            ExportJavaFunction.CallBackToJS(JSBridge.class, "showBanner", String.valueOf(adState.key));
                        }
                    });
                }
            });
        }
    }

    /**
     * 隐藏banner
     */
    public static void hideBanner() {
        if (mAdSdk != null) {
            mAdSdk.hideBanner();
        }
    }

    /**
     * 销毁banner
     */
    public static void destroyBanner() {
        if (mAdSdk != null) {
            mAdSdk.destroyBanner();
        }
    }

    /**
     * 显示激励视频
     */
    public static void showVideo() {
        if (mAdSdk != null) {
            mAdSdk.showRewardVideo(new ValueCallback<AdState>() {
                @Override
                public void onReceiveValue(AdState adState) {
                    m_Handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same pattern as showBanner: the callback name is "showVideo" and the
                            // payload is AdState.key as a string.
                            ExportJavaFunction.CallBackToJS(JSBridge.class, "showVideo", String.valueOf(adState.key));
                        }
                    });
                }
            });
        }
    }

    /**
     * 销毁激励视频
     */
    public static void destroyVideo() {
        if (mAdSdk != null) {
            mAdSdk.destroyRewardVideo();
        }
    }

    /**
     * 显示插页广告
     */
    public static void showInter(double s) {
        if (mAdSdk != null) {
            // s is passed to the SDK's showInter unchanged; this method does not check or convert
            // it.
            mAdSdk.showInter(s, new ValueCallback<AdState>() {
                @Override
                public void onReceiveValue(AdState adState) {
                    m_Handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ExportJavaFunction.CallBackToJS(JSBridge.class, "showInter", String.valueOf(adState.key));
                        }
                    });
                }
            });
        }
    }

    /**
     * 销毁插页广告
     */
    public static void destroyInter() {
        if (mAdSdk != null) {
            mAdSdk.destroyInter();
        }
    }

    /**
     * 显示插页视频
     */
    public static void showInterVideo() {
        if (mAdSdk != null) {
            mAdSdk.showInterVideo(new ValueCallback<AdState>() {
                @Override
                public void onReceiveValue(AdState adState) {
                    m_Handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ExportJavaFunction.CallBackToJS(JSBridge.class, "showInterVideo", String.valueOf(adState.key));
                        }
                    });
                }
            });
        }
    }

    /**
     * 销毁插页视频
     */
    public static void destroyInterVideo() {
        if (mAdSdk != null) {
            mAdSdk.destroyInterVideo();
        }
    }

    /**
     * 报告广告点击事件
     *
     * @param s json字符串：
     *          adId 广告id
     */
    public static void reportAdClick(String s) {
        if (mAdSdk != null) {
            try {
                // Malformed JSON or a missing "adId" throws JSONException, which is logged.
                // Otherwise the id is only written to the debug log; mAdSdk is checked but never
                // called.
                JSONObject obj = new JSONObject(s);
                LogUtils.d("mini_game reportAdClick", obj.getString("adId"));
            } catch (JSONException e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * 显示隐私协议
     */
    public static void showPrivacy() {
        // Dialog creation and show are posted to the UI thread because Android views must be
        // touched there, whatever thread calls this.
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
        // levelId goes into the "level" attribute as the same string it arrives as, with no
        // parsing.
        Map<String, Object> map = new HashMap<>();
        map.put("level", levelId);
        MobclickAgent.onEventObject(app, "level_start", map);
    }

    public static void levelEnd(String value) {
        try {
            // Expects JSON such as {"level":3,"status":true}, which becomes level=3 and
            // status="成功". Bad JSON, a missing key or a wrong type throws JSONException, and the
            // event is then dropped with no log.
            JSONObject obj = new JSONObject(value);
            Map<String, Object> map = new HashMap<>();
            map.put("level", obj.getInt("level"));
            map.put("status", obj.getBoolean("status") ? "成功" : "失败");
            MobclickAgent.onEventObject(app, "level_end", map);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 跳转休闲专题
     */
    public static void jumpLeisureSubject() {
        if (mAdSdk != null) {
            mAdSdk.moreGame();
        }
    }

    /**
     * 运行环境打开域名
     */
    public static void openUrl(String url) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The url goes to WebViewDialog exactly as received, on the UI thread, as in
                // showPrivacy.
                WebViewDialog urlDialog = new WebViewDialog(app, url);
                urlDialog.show();
            }
        });
    }

    /**
     * 获取IMEI/OAID设备标识
     */
    public static String getImeiOrOaid() {
        // Read from Global on each call, so the script gets whatever value Global holds at that
        // moment.
        return Global.deviceId;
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
        // The result looks like {"package":"<package name>"}. If put throws, the stack trace is
        // printed and "{}" is returned instead.
        JSONObject o = new JSONObject();
        try {
            o.put("package", app.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }


    /**
     * 获取原生广告内容
     *
     * @param type 信息流广告类型
     */
    public static String getNativeAdData(double type) {
        if (mAdSdk != null) {
            // the matched type is not used; no ad data is returned
            int adType = (int) type;
            AdType nativeType = AdType.NATIVE;
            if (adType == AdType.NATIVE.key) {
                nativeType = AdType.NATIVE;
            } else if (adType == AdType.NATIVE_BANNER.key) {
                nativeType = AdType.NATIVE_BANNER;
            } else if (adType == AdType.NATIVE_ICON.key) {
                nativeType = AdType.NATIVE_ICON;
            } else if (adType == AdType.NATIVE_INTERSITITIAL.key) {
                nativeType = AdType.NATIVE_INTERSITITIAL;
            }
        }
        // null is returned on every path, including when mAdSdk is null.
        return null;
    }


    /**
     * 是否开启视频角标
     */
    public static boolean isShowVideoTag() {
        return Global.SHOW_VIDEO_TAG;
    }

    /**
     * 获取G版本号
     */
    public static String getGVersion() {
        return Global.G_VERSION;
    }

}
