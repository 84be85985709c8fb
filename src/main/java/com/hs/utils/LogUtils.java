/*
 * Wrappers over android.util.Log at four levels that accept any number of values of any type.
 */
package com.hs.utils;

import android.util.Log;

import com.hs.common.Const;

/**
 * One log line under Const.TAG, with the values joined by spaces.
 */
public class LogUtils {
    public static void d(Object... msgs) {
        Log.d(Const.TAG, join(msgs));
    }

    public static void i(Object... msgs) {
        Log.i(Const.TAG, join(msgs));
    }

    public static void w(Object... msgs) {
        Log.w(Const.TAG, join(msgs));
    }

    public static void e(Object... msgs) {
        Log.e(Const.TAG, join(msgs));
    }

    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            // The space goes only between values, so d("a", 1) logs "a 1". No arguments log an
            // empty line, and a null value prints as null.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(msg);
        }
        return sb.toString();
    }
}
