// Stands in for AdMob's minified custom-event banner listener (y6.e_2): q is the adapter that
// holds the loaded view, r the adapter listener it reports to.
package y6;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class e_2 implements b_2 {
    public final CustomEventAdapter q;
    public final x6.m_2 r;

    public e_2(CustomEventAdapter q, x6.m_2 r) {
        this.q = q;
        this.r = r;
    }
}
