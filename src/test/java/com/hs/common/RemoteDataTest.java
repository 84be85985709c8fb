/*
 * Drives RemoteData.get with canned server replies in place of the network, then checks the
 * boolean it reports and the Global fields it sets.
 */
package com.hs.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.ValueCallback;

import com.hs.Global;
import com.hs.utils.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The config's rules, with the server's answers given here. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RemoteDataTest.ShadowHttpRequest.class)
public class RemoteDataTest {
    private static final String CONFIG = "https://gamesdata.studio.example:8443/games/config/644/17.0.0";
    private static final String IP = "https://gamesdata.studio.example:8443/games/config/ipAddress";

    /**
     * Replaces HttpRequest.send and calls back at once on the caller's thread. A url with no
     * answer gives the callback null, as a failed request would.
     */
    @Implements(HttpRequest.class)
    public static class ShadowHttpRequest {
        /**
         * Static, so answers persist between loads until the next load overwrites both keys.
         */
        static final Map<String, String> answers = new HashMap<>();

        @Implementation
        protected static void send(String method, String url, ValueCallback<JSONObject> callback) throws JSONException {
            String body = answers.get(url);
            callback.onReceiveValue(body == null ? null : new JSONObject(body));
        }
    }

    /**
     * The callback has already run when get returns, so result[0] can be read directly.
     */
    private static Boolean load(String config, String ip) {
        ShadowHttpRequest.answers.put(CONFIG, config);
        ShadowHttpRequest.answers.put(IP, ip);
        Boolean[] result = new Boolean[1];
        RemoteData.get(loaded -> result[0] = loaded);
        return result[0];
    }

    @Test
    public void shieldedCityForcesLoginAndAFailedLookupStillLoads() {
        Global.IS_SHIELD_AREA = false;
        // Lookup status 1 with no data leaves the area unshielded and login off, yet the load
        // still reports true.
        assertTrue(load("{\"city_list\":\"北京;深圳\",\"show_authorize\":0}", "{\"status\":1,\"data\":null}"));
        assertFalse(Global.IS_SHIELD_AREA);
        assertFalse(Global.NEED_LOGIN);

        // A lookup with status 0 whose city is in the list shields the area and turns NEED_LOGIN
        // on, even though show_authorize is 0.
        assertTrue(load("{\"city_list\":\"北京;深圳\",\"show_authorize\":0}", "{\"status\":0,\"data\":{\"city\":\"深圳\",\"region\":\"广东\"}}"));
        assertTrue(Global.IS_SHIELD_AREA);
        assertTrue(Global.NEED_LOGIN);
    }

    @Test
    public void unreadableValueFailsTheLoadKeepingTheKeysBeforeIt() {
        Global.INTE_TICK = 7;
        // "b1; b2" is applied as b1, b2 before the non-numeric show_authorize fails the load, so
        // intetick's 30 never replaces 7.
        assertFalse(load("{\"adunit_banner\":\"b1; b2\",\"show_authorize\":\"yes\",\"intetick\":30}", null));
        assertEquals(Arrays.asList("b1", "b2"), Global.AD_BANNER_ID);
        assertEquals(7, Global.INTE_TICK);
    }

    @Test
    public void noConfigReportsFalse() {
        assertFalse(load(null, null));
    }

    @Test
    public void rowsHoldThreeColumnsAndAFourthValueFailsTheLoad() {
        // Rows split on ";" and values on ","; a short row is padded with zeros, so "5,10" becomes
        // {5,10,0}.
        assertTrue(load("{\"iaa_click_native_time\":\"5,10;1,2,3\",\"iaa_bg_click_time\":\"0.5,2\"}", null));
        assertArrayEquals(new int[][]{{5, 10, 0}, {1, 2, 3}}, Global.IAA_CLICK_NATIVE_TIME);
        assertArrayEquals(new float[]{0.5f, 2f, 0f}, Global.IAA_BG_CLICK_TIME[0], 0f);

        // A fourth value does not fit the three columns and makes the load report false.
        assertFalse(load("{\"iaa_request_native_ad_time\":\"1,2,3,4\"}", null));
    }
}
