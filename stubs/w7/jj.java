// Stands in for AdMob's minified flag definitions (w7.jj); background loading is off.
package w7;

import android.content.Context;

public final class jj {
    public static final yi O8 = new yi(false);

    /** Loads the flags for the context; they are fixed here. */
    public static void a(Context context) {
    }
}
