/*
 * Places a loaded native ad into the language screen's frame layout and clears that frame when
 * loading fails. The frame is emptied first in both cases, so it holds at most this one ad view.
 */
package app.language.ui

import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageActivity
import ads.NativeAdCallback
import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd

class LanguageNativeAdCallback(
    val mActivity: LanguageActivity
) : NativeAdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        try {
            // Inflated with no parent, then added to the frame below.
            val adView: View = LayoutInflater.from(mActivity)
                .inflate(R.layout.ads_native_lang2, null)
            mActivity.binding!!.frameLayout.removeAllViews()
            mActivity.binding!!.frameLayout.addView(adView)
            // Any exception from the inflation, the cast to NativeAdView or populating the ad is
            // caught and printed, leaving the activity running.
            AdManager.getInstance().populateNativeAd(nativeAd, adView as NativeAdView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdFailedToLoad() {
        // binding must be non-null here, or the !! throws.
        mActivity.binding!!.frameLayout.removeAllViews()
    }
}
