/*
 * Holds static string constants: a log tag, a channel label and two privacy-policy addresses; the
 * class is final and has only static fields.
 */
package com.hs.common;

public final class Const {
    // 日志标签
    public static final String TAG = "<<HS_GAME>>";
    // 平台标签
    public static final String CHANNEL = "vivo";
    // 隐私协议地址1
    public static final String PRIVACY_URL = "https://privacy.publisher.example/yinsi/PrivacyPolicy-jr.html";
    // 隐私协议地址2
    public static final String PRIVACY_URL2 = "http://game.studio.example/private/c_user.html";
}
