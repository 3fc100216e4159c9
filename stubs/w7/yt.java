// Stands in for AdMob's minified mediation adapter listener (w7.yt): it hands what the custom
// event reports to the mediation listener a.
package w7;

import m6.m_2;

public class yt implements x6.m_2, x6.s {
    public final Listener a;

    public yt(Listener a) {
        this.a = a;
    }

    public void d(m_2 error) {
        e20.b("Adapter called onAdFailedToLoad.");
        a.onAdFailedToLoad(error);
    }

    public void b() {
        e20.b("Adapter called onAdClosed.");
        a.o();
    }

    /** o closed, O loaded, n opened, d clicked. */
    public interface Listener {
        void o();

        void O();

        void n();

        void d();

        void onAdFailedToLoad(m_2 error);
    }
}
