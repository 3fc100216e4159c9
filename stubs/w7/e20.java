// Stands in for AdMob's minified logger (w7.e20).
package w7;

import android.util.Log;

public final class e20 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
