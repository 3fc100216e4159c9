// Stands in for the ad SDK's ad manager (the app names it ads., admanager., adhelper., app.ads. and
// be.AdManager; all point here). No ad is loaded or shown: a load fails at once through its
// callback, and a show with no ad goes straight on to the listener's next step.
package ads;

import android.app.Activity;
import android.content.Context;

import app.util.MaterialUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static AdSize getAdSize(Context context, boolean collapsible, String style) {
        return AdSize.BANNER;
    }

    public boolean canShowAds() {
        return false;
    }

    public void loadNative(Context context, String adUnitId, NativeAdCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void loadInterstitial(Context context, String adUnitId, app.util.u0_2 callback) {
        callback.onAdFailedToLoad(new m6.m_2(3, "No ad to show."));
    }

    public void showInterstitial(Activity activity, w6.a_2 interstitialAd, MaterialUtils listener) {
        listener.onStop();
    }

    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        populateNativeAdView(nativeAd, adView);
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }
}
