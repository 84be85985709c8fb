/*
 * Holds process-wide settings as public static fields: fixed identifier strings, plus mutable
 * lists, flags and numbers that any class can read or overwrite at run time. There are no methods
 * or locks, so readers see whatever value was last assigned, and the initial values below apply
 * until other code changes them.
 */
package com.hs;

import java.util.ArrayList;
import java.util.Arrays;

public class Global {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String GID = "644";
    public static final String G_VERSION = "17.0.0";
    public static final String MEDIAID = "YOUR_MEDIA_ID";
    public static final String UM_APPKEY = "YOUR_UMENG_APP_KEY";
    public static final String copyright = "";
    public static final String copyrightNO = "";
    /**
     * Each list is a new mutable ArrayList copied from Arrays.asList, so entries can later be
     * added or removed; the lists created empty start with no ids at all.
     */
    public static ArrayList<String> AD_BANNER_ID = new ArrayList<>(Arrays.asList("YOUR_BANNER_AD_ID"));
    public static ArrayList<String> AD_VIDEO_ID = new ArrayList<>(Arrays.asList("YOUR_VIDEO_AD_ID"));
    public static ArrayList<String> AD_INTER_ID = new ArrayList<>(Arrays.asList("YOUR_INTER_AD_ID"));
    public static ArrayList<String> AD_INTER_VIDEO_ID = new ArrayList<>();
    public static ArrayList<String> AD_NATIVE_BANNER_ID = new ArrayList<>();
    public static ArrayList<String> AD_NATIVE_INTER_ID = new ArrayList<>();
    public static ArrayList<String> AD_NATIVE_INNER_ID = new ArrayList<>();
    public static ArrayList<String> AD_NATIVE_ICON_ID = new ArrayList<>();
    public static ArrayList<String> ADUNIT_CUSTOM_BANNER = new ArrayList<>(Arrays.asList("YOUR_CUSTOM_BANNER_AD_ID"));
    /**
     * Holds two ids, kept in the order given.
     */
    public static ArrayList<String> ADUNIT_CUSTOM_INTER = new ArrayList<>(Arrays.asList("YOUR_CUSTOM_INTER_AD_ID_1", "YOUR_CUSTOM_INTER_AD_ID_2"));
    public static ArrayList<String> AD_SPLASH_ID = new ArrayList<>(Arrays.asList("YOUR_SPLASH_AD_ID"));
    public static boolean REPORT_OCPX = false;
    public static int OF_OPPO_CP_TIME = 20;
    public static int WZWC = 0;
    public static boolean CAN_SHOW_BANNER = true;
    /**
     * Marked deprecated, so the compiler warns at each use, yet the field still holds and serves
     * its value.
     */
    @Deprecated
    public static int OF_OPPO_SLEEP = 10;
    public static int INTE_TICK = 0;
    public static int INTE_SHOW_RTO = 100;
    @Deprecated
    public static int CLICK_NATIVE_TIME = 30;
    public static boolean IS_SHEN_HE = false;
    public static boolean NEED_LOGIN = true;
    public static boolean IS_SHIELD_AREA = false;
    public static int SHOW_SPLASH_CD = 60;
    public static int SHOW_SPLASH_RTO = 100;
    public static int BANNER_UPDATE_TIME = 30;
    public static int LOGOUT_SHOW_INTER_VIDEO_RTO = 0;
    public static int LOGOUT_SHOW_INTER_VIDEO_CD = 0;
    /**
     * These start as zero-length outer arrays, so any loop over them sees no rows until a new
     * array is assigned.
     */
    public static int[][] IAA_CLICK_NATIVE_TIME = new int[0][];
    public static int[][] IAA_REQUEST_NATIVE_AD_TIME = new int[0][];
    public static float[][] IAA_BG_CLICK_TIME = new float[0][];
    public static int BG_JUMP_ENABLED_TIME = 120;
    public static int YS_OPEN = 0;
    public static long playGameStartTime = 0;
    public static boolean NEW_PLAYER_SHOW_SPLASH = true;
    public static int FIRST_LOGIN_TIME = 0;
    public static int LOGIN_TIME = 0;
    /**
     * Starts as null rather than empty, so readers must check for null before indexing.
     */
    public static int[] SHOW_SPLASH_TIMES = null;
    public static boolean SHOW_VIDEO_TAG = true;
    public static boolean IS_CLICK_INTER = false;
    /**
     * Both indices start at 0, the first list entry; nothing here keeps them within the list
     * sizes.
     */
    public static int showBannerIdIndex = 0;
    public static int showInterIdIndex = 0;
    public static boolean isVPN = false;
    /**
     * These strings stay null until assigned, so callers must handle the unset case.
     */
    public static String deviceId = null;
    public static String deepLinkBackUrl = null;
    public static String deepLinkBtnName = null;
    public static boolean isAdToBackGround = false;
}
