/*
 * Turns each AdEventType into a Umeng custom event whose id is the constant's name, such as GTIME.
 */
package com.hs.utils;

import android.content.Context;

import com.hs.enums.AdEventType;
import com.umeng.analytics.MobclickAgent;

public class HSEvent {
    /**
     * Reports the event to Umeng under the event type's name.
     */
    public static void sendEvent(Context context, AdEventType type) {
        MobclickAgent.onEvent(context, type.name());
    }
}
