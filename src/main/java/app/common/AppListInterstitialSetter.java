/*
 * Stores each value passed to k in the shared appListInterstitial field for other code to read.
 */
package app.common;

import app.util.u0_2;

public final class AppListInterstitialSetter extends u0_2 {

    /**
     * Each call overwrites InterstitialHolder.appListInterstitial, so the latest ad wins.
     */
    @Override
    public final void k(w6.a_2 interstitial) {
        InterstitialHolder.appListInterstitial = interstitial;
    }
}
