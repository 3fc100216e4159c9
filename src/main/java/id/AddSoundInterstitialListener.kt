/*
 * After the add-sound interstitial, opens ChooseSoundActivity, requests the next interstitial and
 * then closes AddSoundActivity.
 */
package id

import android.content.Intent
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import app.common.AddSoundInterstitialSetter
import ads.AdManager
import app.util.MaterialUtils

/** Interstitial ad Callbacks  */
class AddSoundInterstitialListener(private val activity: AddSoundActivity) :
    MaterialUtils() {
    override fun onStop() {
        val i = Intent(activity, ChooseSoundActivity::class.java)
        activity.startActivity(i)
        // The next ad is requested with the inter_add unit string, and AddSoundInterstitialSetter
        // handles the load result.
        AdManager.getInstance().loadInterstitial(
            activity,
            activity.getString(R.string.inter_add),
            AddSoundInterstitialSetter()
        )
        // Finishing comes last, so the activity remains a valid context for the two calls above.
        activity.finish()
    }
}
