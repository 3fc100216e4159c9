// Stands in for AdMob's banner callbacks (com.google.android.gms.ads.AdListener), not served here.
package com.google.android.gms.ads;

/**
 * AdMob's AdListener also has onAdLoaded and other callbacks.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
