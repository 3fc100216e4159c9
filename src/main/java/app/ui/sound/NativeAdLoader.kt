/*
 * Shows a loaded native ad inside one ViewGroup, which is the frame of a sound-choosing activity
 * or the native frame of a fragment, and empties that group when loading fails. The ad loader
 * calls back into this NativeAdCallback, and then AdManager fills the inflated ad layout.
 */
package app.ui.sound

import android.view.LayoutInflater
import android.view.ViewGroup
import ads.AdManager
import ads.NativeAdCallback
import app.settings.FindPhoneFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import org.jetbrains.annotations.NotNull

class NativeAdLoader(val container: ViewGroup) : NativeAdCallback()
{
    constructor(activity: ChooseSoundActivity) : this(activity.binding.frameLayout)
    constructor(fragment: FindPhoneFragment) : this(fragment.binding.frmNative)

    override fun onAdFailedToLoad() {
        container.removeAllViews()
    }

    override fun onNativeAdLoaded(@NotNull nativeAd: NativeAd) {
        try {
            // The layout is inflated with no parent, so it is attached only by the addView below.
            // If inflation throws, the container keeps its old views. If filling throws, the ad
            // view stays attached but unfilled. In both cases the exception is only printed.
            val adView = LayoutInflater.from(container.context).inflate(R.layout.ads_native_lang, null)
            container.removeAllViews()
            container.addView(adView)
            AdManager.getInstance().populateNativeAdView(nativeAd, adView as NativeAdView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
