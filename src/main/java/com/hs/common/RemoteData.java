/*
 * Fetches this game's remote configuration and applies it to the shared settings in Global. get
 * requests a config keyed by Global.GID and Global.G_VERSION, copies every key present in the JSON
 * reply into the matching Global field or into the private cityList, and then chains to checkIP.
 * checkIP asks the ipAddress endpoint for a location and marks the area as shielded when the city
 * or region appears in cityList. The callback gets false if the config reply is null or parsing
 * throws. It gets true once checkIP finishes, whatever the outcome. Keys absent from the reply
 * leave Global values as they were.
 */
package com.hs.common;

import android.webkit.ValueCallback;

import com.hs.Global;
import com.hs.utils.HttpRequest;
import com.hs.utils.LogUtils;
import com.hs.utils.StringUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteData {
    /**
     * Written by get and read by checkIP; it starts empty, so no area is shielded unless the
     * config carries city_list.
     */
    private static ArrayList<String> cityList = new ArrayList<>();

    public static void get(ValueCallback<Boolean> onResult) { // 获取远程数据
        // The config is looked up by game ID then version, both read from Global at call time.
        String url = String.format("https://gamesdata.studio.example:8443/games/config/%s/%s", Global.GID, Global.G_VERSION);
        LogUtils.d("配置地址：", url);
        HttpRequest.send(url, new ValueCallback<JSONObject>() {
            @Override
            public void onReceiveValue(JSONObject data) {
                // A null reply counts as failure: false is reported, no Global field changes and
                // checkIP is not called.
                if (data == null) {
                    if (onResult != null) {
                        onResult.onReceiveValue(false);
                    }
                    return;
                }
                LogUtils.d("配置：", data.toString());
                // Keys are applied in order. If one throws, fields assigned before it keep their
                // new values, later ones keep their old values, and checkIP is skipped.
                try {
                    // bannerID
                    if (data.has("adunit_banner")) {
                        // The raw string goes through StringUtil.trimAll and is then turned into a
                        // list by StringUtil.toArray; every adunit key below follows the same
                        // steps.
                        String banner = StringUtil.trimAll(data.getString("adunit_banner"));
                        Global.AD_BANNER_ID = StringUtil.toArray(banner);
                    }
                    // 信息流bannerID
                    if (data.has("adunit_native_banner")) {
                        Global.AD_NATIVE_BANNER_ID = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_native_banner")));
                    }
                    // 插屏ID
                    if (data.has("adunit_intestital")) {
                        Global.AD_INTER_ID = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_intestital")));
                    }
                    // 信息流插屏ID
                    if (data.has("adunit_native_intestital")) {
                        Global.AD_NATIVE_INTER_ID = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_native_intestital")));
                    }
                    // 插屏视频ID
                    if (data.has("adunit_inter_video")) {
                        Global.AD_INTER_VIDEO_ID = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_inter_video")));
                    }
                    // 激励视频ID
                    if (data.has("adunit_video")) {
                        Global.AD_VIDEO_ID = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_video")));
                    }
                    // 信息流大图广告位ID
                    if (data.has("adunit_native")) {
                        Global.AD_NATIVE_INNER_ID = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_native")));
                    }
                    // 信息流icon广告位ID
                    if (data.has("adunit_native_icon")) {
                        Global.AD_NATIVE_ICON_ID = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_native_icon")));
                    }
                    // 开屏广告ID
                    if (data.has("adunit_splash")) {
                        Global.AD_SPLASH_ID = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_splash")));
                    }
                    // 屏蔽城市
                    if (data.has("city_list")) {
                        // The list is replaced as a whole, not merged, so entries from an earlier
                        // call are dropped.
                        cityList = StringUtil.toArray(StringUtil.trimAll(data.getString("city_list")));
                    }
                    // 是否需要登陆
                    if (data.has("show_authorize")) {
                        // Flag keys are true only for exactly 1; 0, 2 or any other number gives
                        // false. checkIP may later force NEED_LOGIN to true.
                        Global.NEED_LOGIN = data.getInt("show_authorize") == 1;
                    }
                    // 是否是审核
                    if (data.has("is_shen_he")) {
                        Global.IS_SHEN_HE = data.getInt("is_shen_he") == 1;
                    }
                    // 获取插屏间隔时间（秒）
                    if (data.has("intetick")) {
                        // getInt throws JSONException when the value cannot be read as an int,
                        // which ends parsing with false.
                        Global.INTE_TICK = data.getInt("intetick");
                    }
                    // 插屏权重
                    if (data.has("inte1")) {
                        Global.INTE_SHOW_RTO = data.getInt("inte1");
                    }
                    if (data.has("of_oppo_sleep")) {
                        Global.OF_OPPO_SLEEP = data.getInt("of_oppo_sleep");
                    }
                    // 是否默认显示Banner
                    if (data.has("can_show_banner")) {
                        Global.CAN_SHOW_BANNER = data.getInt("can_show_banner") == 1;
                    }
                    if (data.has("WZwc")) {
                      Global.WZWC = data.getInt("WZwc");
                    }
                    if (data.has("of_oppo_cp_time")) {
                        Global.OF_OPPO_CP_TIME = data.getInt("of_oppo_cp_time");
                    }
                    // 开屏广告可显示的时间点
                    if (data.has("show_splash_cd")) {
                        Global.SHOW_SPLASH_CD = data.getInt("show_splash_cd");
                    }
                    // 开屏广告展示权重
                    if (data.has("show_splash_rto")) {
                        Global.SHOW_SPLASH_RTO = data.getInt("show_splash_rto");
                    }
                    // banner刷新时间
                    if (data.has("banner_update_time")) {
                        Global.BANNER_UPDATE_TIME = data.getInt("banner_update_time");
                    }
                    // 有广告时，点退出显示插屏视频的概率
                    if (data.has("logout_show_inter_video_rto")) {
                        Global.LOGOUT_SHOW_INTER_VIDEO_RTO = data.getInt("logout_show_inter_video_rto");
                    }
                    // 无广告时，点退出显示插屏视频cd
                    if (data.has("logout_show_inter_video_cd")) {
                        Global.LOGOUT_SHOW_INTER_VIDEO_CD = data.getInt("logout_show_inter_video_cd");
                    }
                    // 返回主界面时，间隔x秒请求一次信息流广告
                    if (data.has("click_native_time")) {
                        Global.CLICK_NATIVE_TIME = data.getInt("click_native_time");
                    }
                    // 每行是逗号分隔的数值，最多3个
                    if (data.has("iaa_click_native_time")) {
                        ArrayList<String> tmp = StringUtil.toArray(StringUtil.trimAll(data.getString("iaa_click_native_time")));
                        // An empty list leaves the previous table in Global unchanged.
                        if (!tmp.isEmpty()) {
                            // Every row gets exactly three slots. A row "5,10" gives {5, 10, 0}
                            // because unset int slots stay 0, while a fourth value overruns the
                            // row and throws, which is caught below as a failure.
                            Global.IAA_CLICK_NATIVE_TIME = new int[tmp.size()][3];
                            for (int m = 0; m < tmp.size(); m++) {
                                ArrayList<String> sTmp = StringUtil.toArray(tmp.get(m), ",");
                                for (int n = 0; n < sTmp.size(); n++) {
                                    // A value that is not an integer throws NumberFormatException,
                                    // which also ends parsing with false.
                                    Global.IAA_CLICK_NATIVE_TIME[m][n] = Integer.parseInt(sTmp.get(n));
                                }
                            }
                        }
                    }
                    // 每行是逗号分隔的数值，最多3个
                    if (data.has("iaa_request_native_ad_time")) {
                        ArrayList<String> tmp = StringUtil.toArray(StringUtil.trimAll(data.getString("iaa_request_native_ad_time")));
                        if (!tmp.isEmpty()) {
                            // Built the same way as IAA_CLICK_NATIVE_TIME: three int slots per
                            // row, with missing values left at 0.
                            Global.IAA_REQUEST_NATIVE_AD_TIME = new int[tmp.size()][3];
                            for (int m = 0; m < tmp.size(); m++) {
                                ArrayList<String> sTmp = StringUtil.toArray(tmp.get(m), ",");
                                for (int n = 0; n < sTmp.size(); n++) {
                                    Global.IAA_REQUEST_NATIVE_AD_TIME[m][n] = Integer.parseInt(sTmp.get(n));
                                }
                            }
                        }
                    }
                    // 自定义banner
                    if (data.has("adunit_custom_banner")) {
                        Global.ADUNIT_CUSTOM_BANNER = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_custom_banner")));
                    }
                    // 自定义插屏
                    if (data.has("adunit_custom_inter")) {
                        Global.ADUNIT_CUSTOM_INTER = StringUtil.toArray(StringUtil.trimAll(data.getString("adunit_custom_inter")));
                    }
                    // 每行是逗号分隔的数值，最多3个
                    if (data.has("iaa_bg_click_time")) {
                        ArrayList<String> tmp = StringUtil.toArray(StringUtil.trimAll(data.getString("iaa_bg_click_time")));
                        if (!tmp.isEmpty()) {
                            // Same row rules with floats: a row "0.5" gives {0.5, 0.0, 0.0}, and a
                            // non-numeric value throws NumberFormatException.
                            Global.IAA_BG_CLICK_TIME = new float[tmp.size()][3];
                            for (int m = 0; m < tmp.size(); m++) {
                                ArrayList<String> sTmp = StringUtil.toArray(tmp.get(m), ",");
                                for (int n = 0; n < sTmp.size(); n++) {
                                    Global.IAA_BG_CLICK_TIME[m][n] = Float.parseFloat(sTmp.get(n));
                                }
                            }
                        }
                    }
                    // 是否上报OCPX
                    if (data.has("report_ocpx")) {
                        Global.REPORT_OCPX = data.getInt("report_ocpx") == 1;
                    }
                    if (data.has("ys_open")) {
                        Global.YS_OPEN = data.getInt("ys_open");
                    }
                    // 新用户是否显示开屏
                    if (data.has("new_player_show_splash")) {
                        Global.NEW_PLAYER_SHOW_SPLASH = data.getInt("new_player_show_splash") == 1;
                    }
                    // 广告角标
                    if (data.has("video_tag_alpha")) {
                        Global.SHOW_VIDEO_TAG = data.getInt("video_tag_alpha") == 1;
                    }
                    // 检查城市
                    checkIP(onResult);
                } catch (JSONException e) {
                    // A key present with an unusable type, such as text for an int field, lands
                    // here.
                    LogUtils.e(e.getMessage());
                    if (onResult != null) {
                        onResult.onReceiveValue(false);
                    }
                    return;
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    if (onResult != null) {
                        onResult.onReceiveValue(false);
                    }
                    return;
                }
            }
        });
    }

    private static void checkIP(final ValueCallback<Boolean> onResult) {
        String url = "https://gamesdata.studio.example:8443/games/config/ipAddress";
        // Uses the overload that names the GET method explicitly.
        HttpRequest.send("GET", url, new ValueCallback<JSONObject>() {
            @Override
            public void onReceiveValue(JSONObject jsonObject) {
                try {
                    // Shielding is checked only when status is 0 and data is present and non-null;
                    // any other reply leaves the flags untouched.
                    if (jsonObject != null && jsonObject.has("status") && jsonObject.getInt("status") == 0 && jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String city = data.has("city") ? data.getString("city") : "";
                        // The region is compared as well as the city, so cityList may name either
                        // a city or a province.
                        String province = data.has("region") ? data.getString("region") : "";
                        // With cityList ["A", "B"] and region "B", the loop sets both flags on the
                        // second entry and stops; NEED_LOGIN is forced true even if show_authorize
                        // set it false.
                        for (String item : cityList) {
                            if (item.equals(city) || item.equals(province)) {
                                Global.IS_SHIELD_AREA = true;
                                Global.NEED_LOGIN = true;
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Errors are only logged; the callback below still runs.
                    LogUtils.e(e.getMessage());
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                // true is reported even when the location lookup failed, so a caller's true means
                // the config was applied, not that the area was checked.
                if (onResult != null) {
                    onResult.onReceiveValue(true);
                }
            }
        });
    }
}
