// Stands in for AdMob's minified format setup (x9.d_2); there is nothing to set up.
package x9;

import android.content.Context;

public final class d_2 {
    public static void m(Context context, String format) {
    }
}
