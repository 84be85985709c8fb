/*
 * Starts the app and checks the state start-up leaves: the video unit ids, an OF_OPPO_CP_TIME of
 * 60, one SDK init log, one real-name log line and a first login time equal to this login. It then
 * moves the looper clock on by OF_OPPO_CP_TIME seconds and waits until interTemContainer holds one
 * interstitial view.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.FrameLayout;

import com.hs.Global;
import com.hs.ddttw.vivo.R;

import org.junit.Test;

import java.util.Arrays;

public class MainActivityTest extends AppTest {
    @Test
    public void startLoadsConfigLogsInAndStartsAutomaticInterstitials() {
        start();
        assertEquals(Arrays.asList("video-01", "video-02"), Global.AD_VIDEO_ID);
        assertEquals(60, Global.OF_OPPO_CP_TIME);
        assertFalse(Global.IS_SHIELD_AREA);
        assertEquals(1, logged("SDKInit suceess"));
        assertEquals(1, logged("已实名且已成年"));
        assertEquals(Global.LOGIN_TIME, Global.FIRST_LOGIN_TIME);

        idle(Global.OF_OPPO_CP_TIME);
        FrameLayout inter = activity.findViewById(R.id.interTemContainer);
        await(() -> inter.getChildCount() == 1);
    }
}
