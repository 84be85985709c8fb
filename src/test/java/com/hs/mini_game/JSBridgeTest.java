/*
 * Checks JSBridge's direct calls: the vibration lengths, the values the game reads about platform,
 * device and version, and how reportAdClick handles good and bad JSON.
 */
package com.hs.mini_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;

import com.hs.common.Const;
import com.hs.enums.Platform;
import com.hs.native_game.HSSdk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import demo.AppTest;

public class JSBridgeTest extends AppTest {
    @Test
    public void vibratesShortAndLong() {
        launch();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        JSBridge.vibrate(false);
        // A short buzz lasts 15 ms and a long one 400 ms, the two lengths Utils.vibrate uses.
        assertEquals(15, shadowOf(vibrator).getMilliseconds());
        JSBridge.vibrate(true);
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void infoForTheGame() {
        // The id is set before start so that MainActivity copies it into Global.deviceId, which
        // both getImeiOrOaid calls return.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d2a7c3b9e4");
        start();
        // JSBridge gives JS the key, while HSSdk returns the enum itself.
        assertEquals(Platform.OPPO.key, JSBridge.getNativePlatfom());
        assertEquals(Platform.OPPO, HSSdk.getNativePlatfom());
        assertEquals("5e1f00d2a7c3b9e4", JSBridge.getImeiOrOaid());
        assertEquals("5e1f00d2a7c3b9e4", HSSdk.getImeiOrOaid());
        assertEquals("{\"package\":\"com.hs.ddttw.vivo\"}", JSBridge.getGameInfo());
        assertTrue(JSBridge.isShowVideoTag());
        assertEquals("17.0.0", JSBridge.getGVersion());
    }

    @Test
    public void reportAdClickReadsTheAdIdAndOnlyLogsBadJson() {
        launch();
        JSBridge.reportAdClick("{\"adId\":\"ad-7\"}");
        assertEquals(1, logged("mini_game reportAdClick ad-7"));
        JSBridge.reportAdClick("{");
        // The bad JSON yields exactly one error line, and no exception escapes the call.
        assertEquals(1, ShadowLog.getLogsForTag(Const.TAG).stream().filter(log -> log.type == Log.ERROR).count());
    }
}
