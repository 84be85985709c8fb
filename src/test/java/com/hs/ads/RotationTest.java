/*
 * Checks which ad unit the template banner and template interstitial request on each show. Each
 * requested unit is read back from the log lines under Const.TAG.
 */
package com.hs.ads;

import static org.junit.Assert.assertEquals;

import com.hs.Global;
import com.hs.common.Const;
import com.hs.enums.AdState;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import demo.AppTest;

/** The start unit moves once a show; a failing unit hands on to the next without moving it. */
public class RotationTest extends AppTest {
    /**
     * Returns the text after the prefix on each matching log line, in log order; that text is the
     * requested unit id.
     */
    private static List<String> requested(String prefix) {
        return ShadowLog.getLogsForTag(Const.TAG).stream().filter(log -> log.msg.startsWith(prefix))
                .map(log -> log.msg.substring(prefix.length())).collect(Collectors.toList());
    }

    @Test
    public void templateBannerAndInterRotateTheirStartUnit() {
        start();
        Global.ADUNIT_CUSTOM_BANNER = new ArrayList<>(Arrays.asList("b1", "b2", "b3"));
        Global.showBannerIdIndex = 0;
        VivoAdManager.setUnfilled("b1");
        NativeTempleteBanner banner = new NativeTempleteBanner(activity);
        for (int i = 0; i < 3; i++) {
            banner.show(null);
            idle(0);
        }
        // The first show starts at b1, which is unfilled, so it hands on to b2 and the start moves
        // to index 1. The next two shows start at b2 and b3, giving b1, b2, b2, b3.
        assertEquals(Arrays.asList("b1", "b2", "b2", "b3"), requested("当前请求banner_adunit =  "));

        Global.ADUNIT_CUSTOM_INTER = new ArrayList<>(Arrays.asList("i1", "i2"));
        Global.showInterIdIndex = 0;
        NativeTempleteInter inter = new NativeTempleteInter(activity);
        for (int i = 0; i < 5; i++) {
            // in review the start unit stays
            Global.IS_SHEN_HE = i >= 3;
            inter.show(null);
            idle(0);
        }
        // The first three shows start at i1, i2, i1, leaving index 1. With IS_SHEN_HE true for the
        // last two shows, both request i2.
        assertEquals(Arrays.asList("i1", "i2", "i1", "i2", "i2"), requested("当前请求adunit =  "));

        // no units: ERROR, and the rotation does not divide by zero
        List<AdState> states = new ArrayList<>();
        Global.ADUNIT_CUSTOM_BANNER = new ArrayList<>();
        banner.show(states::add);
        Global.ADUNIT_CUSTOM_INTER = new ArrayList<>();
        inter.show(states::add);
        // Each show reports ERROR exactly once through its callback rather than throwing.
        assertEquals(Arrays.asList(AdState.ERROR, AdState.ERROR), states);
    }
}
