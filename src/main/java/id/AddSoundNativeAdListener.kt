/*
 * Shows a loaded native ad inside AddSoundActivity's frameLayout, and empties that frame when
 * loading fails.
 */
package id

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity
import ads.AdManager
import ads.NativeAdCallback

/** Native Ad  */
class AddSoundNativeAdListener(private val activity: AddSoundActivity) :
    NativeAdCallback() {

    override fun onAdFailedToLoad() {
        activity.binding.apply {
            // Clearing the frame removes any earlier ad view, so no stale ad stays on screen.
            frameLayout.removeAllViews()
        }

    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        try {
            // The layout is inflated with no parent and is then added to the frame; its root must
            // be a NativeAdView for the cast below.
            val adView = LayoutInflater.from(activity).inflate(R.layout.ads_native_lang2, null)
            activity.binding.apply {
                // Old views are removed first, so a repeated load replaces the ad rather than
                // stacking a second one.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            AdManager.getInstance().populateNativeAdView(nativeAd, adView as NativeAdView)
        } catch (e: Exception) {
            // Any inflation or cast failure is only printed, so the screen simply has no ad.
            e.printStackTrace()
        }
    }
}
