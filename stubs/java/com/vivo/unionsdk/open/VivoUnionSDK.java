/*
 * Stand-in for vivo's union SDK (account sign-in, real-name lookup, exit dialog, game centre), not a
 * rebuild of it. It answers later, on the main thread: login signs in a stand-in account, the
 * real-name lookup answers an adult and the exit dialog confirms, unless a test's own call says
 * otherwise.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static VivoAccountCallback accountCallback;
    private static int realNameAge = 18;
    private static boolean realNameFails = false;
    private static boolean exitCancels = false;

    /**
     * Only logs in this stub and leaves isDebug and configInfo unused, whereas vivo's initSdk sets
     * up the union SDK.
     */
    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo configInfo) {
        Log.i(TAG, "initSdk " + appId);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        VivoAccountCallback callback = accountCallback;
        mainHandler.post(() -> callback.onVivoAccountLogin("stand-in player", "stand-in-open-id", "stand-in-token"));
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        mainHandler.post(() -> {
            if (realNameFails) {
                callback.onGetRealNameInfoFailed();
            } else {
                callback.onGetRealNameInfoSucc(true, realNameAge);
            }
        });
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        Log.i(TAG, "exit: asks whether to leave the game");
        mainHandler.post(() -> {
            if (exitCancels) {
                callback.onExitCancel();
            } else {
                callback.onExitConfirm();
            }
        });
    }

    /**
     * Opens nothing in this stub, whereas vivo's call opens the game centre.
     */
    public static void jumpGameCenter(Activity activity) {
        Log.i(TAG, "jumpGameCenter: the game centre would open");
    }

    /** A test's own call: the age the real-name lookup answers, or a failed lookup. */
    public static void setRealNameInfo(int age, boolean fails) {
        realNameAge = age;
        realNameFails = fails;
    }

    /** A test's own call: the player cancels the exit dialog. */
    public static void setExitCancels(boolean cancels) {
        exitCancels = cancels;
    }
}
