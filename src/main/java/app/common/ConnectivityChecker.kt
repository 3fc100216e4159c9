/*
 * Reports whether the device has a connected active network, and exposes the stored add-sound
 * interstitial.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityChecker {
    /** The interstitial that AddSoundInterstitialSetter stores for the add-sound screen. */
    val interstitialAd: w6.a_2? get() = InterstitialHolder.addSoundInterstitial

    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        // A missing service or no active network gives false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
