/* Stand-in for the LayaAir engine, which runs the JS game: it logs each callback the game would receive. */
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i("LayaAir", "CallBackToJS " + cls.getSimpleName() + "." + method + " " + value);
    }
}
