/*
 * Handles a click in one of three ways, chosen by the type code given at construction. The owner
 * must be the class that matches that code, because each branch casts it without checking. Type 0
 * turns the checked music rows of AddSoundActivity into new Sound records, saves them on a
 * background coroutine, then shows an interstitial ad or a toast. Type 1 sends action 2 to
 * ClapCounterService, but only while it is flagged as running. Any other type opens
 * ChooseSoundActivity from SettingsFragment2.
 */
package id

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.media.Sound
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.settings.SettingsFragment2
import app.common.ConnectivityChecker
import ads.AdManager

class ActionClickListener(
    private val type: Int,
    private val owner: Any
): View.OnClickListener{
    override fun onClick(p0: View?) {
         when(type){
             0 -> {
                 (owner as AddSoundActivity).apply {
                     // Only rows whose isAdd flag is set become new sounds; if none is set,
                     // nothing new is inserted but the old sounds are still saved.
                     val list = musicList.filter { it.isAdd }
                     // Each new sound uses the current NEW_OPTION_ID for both id and sound, with 6
                     // as the default when the key is unset; for example, stored 6 and two checked
                     // rows give ids 6 and 7 and leave 8 stored.
                     list.forEach { music ->
                         newSoundList.add(
                             Sound(
                                 nameSound = music.title,
                                 id = viewModel.appPreferences.preferences.getInt("NEW_OPTION_ID",6),
                                 sound = viewModel.appPreferences.preferences.getInt("NEW_OPTION_ID",6),
                                 pathSound = music.path,
                                 isDefault = false
                             )
                         )
                         // Advance the stored id so the next added sound gets a new one
                         viewModel.appPreferences.preferences.edit().putInt("NEW_OPTION_ID",viewModel.appPreferences.preferences.getInt("NEW_OPTION_ID",6) + 1).apply()
                     }
                     // The view model and both lists are copied into locals, so the coroutine
                     // keeps these references even if the activity's fields change later.
                     val model = viewModel
                     val listSoundNew = newSoundList
                     val listSoundOld = viewModel.listSound
                     // An exception in the save coroutine is only printed, so a failed database
                     // write does not crash the app.
                     val handler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
                     // The work runs on the IO dispatcher: each existing sound is saved one at a
                     // time, and after that the new list is inserted in one call.
                     model.viewModelScope.launch(Dispatchers.IO + handler) {
                         for (sound in listSoundOld) {
                             model.repository.saveSound(sound)
                         }
                         model.repository.insertSounds(listSoundNew)
                     }
                     // The save has already been launched before this check, so it runs whether or
                     // not an ad is shown; the interstitial listener takes over navigation when
                     // the ad ends.
                     if (ConnectivityChecker.isConnected(this)) {
                         AdManager.getInstance().showInterstitial(
                             this,
                             ConnectivityChecker.interstitialAd,
                             AddSoundInterstitialListener(
                                 this
                             )
                         )
                     } else {
                         // When offline only a toast appears and the activity stays open.
                         Toast.makeText(this,
                             getString(R.string.please_turn_on_the_internet),
                             Toast.LENGTH_SHORT
                         ).show()
                     }
                 }
             }
             1 -> {
                 (owner as MainActivity).apply {
                     // A null or false value does nothing, so the intent is never used to start a
                     // stopped service.
                     if (Application.isServiceRunning.value == true) {
                         val intent = Intent(this, ClapCounterService::class.java)
                         // Action code 2 is read by ClapCounterService from the
                         // CLAP_COUNTER_ACTION extra.
                         intent.putExtra("CLAP_COUNTER_ACTION", 2)
                         this.startForegroundService(intent)
                     }
                 }
             }
             else -> {
                 (owner as SettingsFragment2).apply {
                     val i = Intent(this.requireContext(), ChooseSoundActivity::class.java)
                     startActivity(i)
                 }
             }
         }
    }
}
