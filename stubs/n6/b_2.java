// Stands in for AdMob's minified banner view (n6.b_2). There is no ad server: its loader q fails
// every load at once through the listener.
package n6;

import android.content.Context;
import android.widget.FrameLayout;

import m6.c_2;
import m6.g_2;
import m6.m_2;

public class b_2 extends FrameLayout {
    public final Loader q = new Loader();
    private c_2 listener;

    public b_2(Context context) {
        super(context);
    }

    /**
     * Drops the id; AdMob's banner view keeps it and throws if set twice.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Lets go of the listener, so a destroyed view reports nothing more. */
    public void destroy() {
        listener = null;
    }

    public final class Loader {
        public void b(Object request) {
            if (listener != null) {
                listener.b(new m_2(3, "No ad to show."));
            }
        }
    }
}
