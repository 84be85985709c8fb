/*
 * Stand-in for vivo's ad SDK (an ad service that can't be had here), not a rebuild of it. Like
 * the SDK it answers later, on the main thread, never inside the call. A load before init fails;
 * after init every load fills, except for the unit ids a test's own call marks as unfilled.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class VivoAdManager {
    /** How long a full-screen stand-in ad (interstitial, video, splash) stays up. */
    public static final long SHOW_MILLIS = 5000;
    private static final VivoAdManager instance = new VivoAdManager();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Set<String> unfilled = new HashSet<>();
    private boolean initialized = false;

    public static VivoAdManager getInstance() {
        return instance;
    }

    /**
     * This stub ignores the application and mediaId and always answers success, while vivo's init
     * can answer failed, as VInitCallback allows.
     */
    public void init(Application application, String mediaId, VInitCallback callback) {
        initialized = true;
        later(callback::suceess, 0);
    }

    /** A test's own call: loads of these unit ids fail from now on; no ids fills every unit again. */
    public static void setUnfilled(String... adunits) {
        unfilled.clear();
        unfilled.addAll(Arrays.asList(adunits));
    }

    public static void later(Runnable answer, long delayMillis) {
        mainHandler.postDelayed(answer, delayMillis);
    }

    /** Answers a load later: filled, or failed with the reason. */
    public static void load(String adunit, Runnable filled, Consumer<VivoAdError> failed) {
        boolean ready = instance.initialized;
        later(() -> {
            if (!ready) {
                failed.accept(new VivoAdError(1, "ad SDK not initialised"));
            } else if (unfilled.contains(adunit)) {
                failed.accept(new VivoAdError(2, "no ad for " + adunit));
            } else {
                filled.run();
            }
        }, 0);
    }

    /** Makes the plain view of an ad: a click on it reports onClick, its close control onClose. */
    public static <T extends FrameLayout> T adView(T view, Runnable onClick, Runnable onClose) {
        view.setBackgroundColor(Color.rgb(255, 213, 79));
        view.setMinimumHeight(160);
        view.setOnClickListener(v -> onClick.run());
        Button close = new Button(view.getContext());
        close.setText("Close");
        close.setOnClickListener(v -> onClose.run());
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        return view;
    }
}
