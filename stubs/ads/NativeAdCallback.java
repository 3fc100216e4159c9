// Stands in for the ad SDK's native-ad callback (the app names it ads., a8. and
// app.nativead.NativeAdCallback; all point here).
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }
}
