package app.ui.sound

import android.view.LayoutInflater
import app.ads.AdManager
import app.binding.RecyclerImagesBinding
import app.nativead.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import org.jetbrains.annotations.NotNull
import w7.sv

class NativeAdLoader(val activity: ChooseSoundActivity) : NativeAdCallback()
{
    override fun onAdFailedToLoad() {
        activity.getBinding<RecyclerImagesBinding>().frameLayout.removeAllViews()
    }

    override fun onAdLoaded(@NotNull nativeAd: sv) {
        try {
            val adView = LayoutInflater.from(activity).inflate(R.layout.ads_native_lang, null)
            activity.getBinding<RecyclerImagesBinding>().frameLayout.removeAllViews()
            activity.getBinding<RecyclerImagesBinding>().frameLayout.addView(adView)
            AdManager.getInstance().populateNativeAdView(nativeAd, adView as NativeAdView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
