// Stands in for a minified helper that AdMob and Firebase code call (android.support.v4.media.a_2):
// c starts a message, e checks for the main thread before a listener is told something.
package android.support.v4.media;

import android.util.Log;

public final class a_2 {
    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }

    public static void e(Object listener, String mainThreadMessage, String message) {
        n7.l_2.d(mainThreadMessage);
        Log.d("Ads", message);
    }
}
