/*
 * Shared static slots, null until their setter runs; each read gets whatever was set last.
 */
package app.common;

/**
 * The interstitials loaded for the next screens: appListInterstitial for the app list
 * (AppListInterstitialSetter), addSoundInterstitial for adding sounds (AddSoundInterstitialSetter).
 */
public final class InterstitialHolder {
    public static w6.a_2 appListInterstitial;
    public static w6.a_2 addSoundInterstitial;
}
