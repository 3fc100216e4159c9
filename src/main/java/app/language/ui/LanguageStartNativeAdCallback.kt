/*
 * Places a loaded native ad into the first language screen's frame layout, replacing what was
 * there, and empties the frame when loading fails. The cast to NativeAdView and the calls here are
 * not wrapped in a try block, so an exception from them reaches the caller.
 */
package app.language.ui

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAdView
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity
import ads.NativeAdCallback
import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd

class LanguageStartNativeAdCallback(
    val mActivity: LanguageStartActivity
) : NativeAdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adView: NativeAdView = LayoutInflater.from(mActivity)
            .inflate(R.layout.ads_native_lang2, null) as NativeAdView

        // binding must be non-null when the ad arrives, or the !! throws.
        mActivity.binding!!.frameLayout.removeAllViews()
        mActivity.binding!!.frameLayout.addView(adView)
        AdManager.getInstance().populateNativeAd(nativeAd, adView)
    }

    override fun onAdFailedToLoad() {
        mActivity.binding!!.frameLayout.removeAllViews()
    }
}
