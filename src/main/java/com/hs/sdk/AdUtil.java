/*
 * Exposes the automatic interstitial interval kept in Global.OF_OPPO_CP_TIME.
 */
package com.hs.sdk;

import com.hs.Global;

public class AdUtil {
    /**
     * Seconds between automatic interstitials (插屏时间); 0 or less stops them.
     */
    public static int getAutoJumpTime() {
        return Global.OF_OPPO_CP_TIME;
    }
}
