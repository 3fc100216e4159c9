// Stands in for Crashlytics' minified logger (eb.f): q is the shared one, f logs a debug line,
// m a warning.
package eb;

import android.util.Log;

public final class f {
    public static final f q = new f();

    public void f(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void m(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
