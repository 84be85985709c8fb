/*
 * Gives the app's tests a common start and ways to drive the main looper and read logs. start()
 * builds the activity through launch() and then waits on a static flag the program sets. idle()
 * moves the looper clock so delayed posts, such as ad answers, run. await() mixes looper runs with
 * real sleeps for work on other threads. js() and logged() read back ShadowLog lines. controller
 * and activity are set only by launch(), so a test calls start() or launch() before using them.
 */
package demo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hs.Global;
import com.hs.common.Const;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Starts MainActivity under Robolectric and runs its main looper as the device would. Each test
 * class runs in a JVM of its own (the program keeps its state in static fields).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** Starts the program and waits until it has logged in and started its ads. */
    protected void start() {
        launch();
        await(() -> Global.playGameStartTime != 0);
    }

    protected void launch() {
        // setup() takes the activity through create, start, resume and visible, so it is showing
        // when launch returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Runs the main looper for this many seconds of its clock. */
    protected static void idle(double seconds) {
        // idleFor runs every task due within the span and moves the paused looper clock forward,
        // while idle(0) runs only what is due now. Fractions of a millisecond are cut off, so
        // 0.0015 s gives 1 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Runs the main looper, giving the other threads real time, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // At most 1000 rounds of an idle and a 20 ms sleep, about 20 seconds of real time. The
        // condition is checked once more after the loop, so a timeout fails with "timed out".
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            // idle() runs only tasks already due, and the sleep gives other threads real time to
            // finish and post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** What the JS game received through the LayaAir stand-in, as "method state". */
    protected static List<String> js() {
        // Each line reads "CallBackToJS JSBridge.method value". Stripping the prefix leaves, for
        // example, "showInter 2".
        return ShadowLog.getLogsForTag("LayaAir").stream()
                .map(log -> log.msg.replace("CallBackToJS JSBridge.", "")).collect(Collectors.toList());
    }

    /** How many log lines of the program say exactly this. */
    protected static long logged(String msg) {
        // Counts exact matches only, across every line logged so far in this test, so a count
        // never drops within a test.
        return ShadowLog.getLogsForTag(Const.TAG).stream().filter(log -> log.msg.equals(msg)).count();
    }
}
