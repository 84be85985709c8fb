/*
 * Drives VivoAd's native template directly: show puts an express view in the banner container,
 * hide makes the container GONE without removing the view, and destroy empties it.
 */
package com.hs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.hs.ddttw.vivo.R;
import com.hs.enums.AdState;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import demo.AppTest;

public class NativeTempletTest extends AppTest {
    @Test
    public void showHideAndDestroy() {
        start();
        FrameLayout container = activity.findViewById(R.id.bannerContainer);
        List<AdState> states = new ArrayList<>();
        VivoAd.getIns(activity).showNativeTemplet(states::add);
        idle(0);
        // Exactly one state arrives, so no SUCC or ERROR comes before SHOW.
        assertEquals(Arrays.asList(AdState.SHOW), states);
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(View.VISIBLE, container.getVisibility());

        VivoAd.getIns(activity).hideNativeTemplet();
        assertEquals(View.GONE, container.getVisibility());

        VivoAd.getIns(activity).destroyNativeTemplet();
        assertEquals(0, container.getChildCount());
    }
}
