/*
 * Reads and writes strings in one private preferences file that survives restarts; get returns
 * null for a key never set, which MainActivity uses to spot the first start.
 */
package com.hs.utils;

import android.content.Context;

/**
 * Strings kept across starts in the app's shared preferences.
 */
public class LocalStorage {
    private static final String NAME = "local_storage";

    public static String get(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void set(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
