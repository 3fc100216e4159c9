// Stands in for AdMob's native ad (com.google.android.gms.ads.nativead.NativeAd), not served
// here. No native ad is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
