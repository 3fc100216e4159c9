// Stands in for AdMob's minified thread check (n7.l_2).
package n7;

import android.os.Looper;

public final class l_2 {
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
