// Stands in for AdMob's minified interstitial load callback (app.util.u0_2): k receives a loaded
// ad, onAdFailedToLoad a failed load.
package app.util;

public abstract class u0_2 {
    public abstract void k(w6.a_2 interstitialAd);

    public void onAdFailedToLoad(m6.m_2 error) {
    }
}
