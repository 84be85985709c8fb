package demo;

import com.hs.mini_game.JSBridge;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command (left out of the test run): starts the program and, as the LayaAir
 * engine can't be had, plays the JS game's part. Lines "I/LayaAir: CallBackToJS ..." are what the
 * game receives.
 */
public class StartDemo extends AppTest {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        start();
        double adSeconds = VivoAdManager.SHOW_MILLIS / 1000.0;

        JSBridge.showBanner();
        idle(0);
        JSBridge.showVideo();
        idle(adSeconds);
        JSBridge.showInter(0);
        await(() -> js().contains("showInter 2"));
        System.out.println("getGameInfo() returned " + JSBridge.getGameInfo());

        controller.pause().resume();
        idle(0);
        idle(adSeconds);
    }
}
