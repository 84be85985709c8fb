/*
 * Small device helpers: an inclusive random int, the current orientation and a short or long
 * vibration.
 */
package com.hs.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Vibrator;

import java.util.Random;

public class Utils {
    private static final Random random = new Random();

    /**
     * Both ends included.
     */
    public static int randomInt(int min, int max) {
        // For randomInt(3,5), nextInt(3) yields 0 to 2, giving 3 to 5. A max below min makes the
        // bound zero or less, and nextInt then throws.
        return min + random.nextInt(max - min + 1);
    }

    public static boolean isLandScape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void vibrate(Context context, boolean isLong) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(isLong ? 400 : 15);
    }
}
