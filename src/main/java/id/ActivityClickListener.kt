/*
 * Handles navigation clicks in one of three ways, chosen by the type code; the owner must match
 * that code's class because it is cast without a check. Type 0 swaps AddSoundActivity for
 * ChooseSoundActivity. Type 1 opens LanguageActivity from SettingsFragment2. Any other type
 * applies and stores the language chosen in LanguageActivity, then restarts the app at
 * MainActivity.
 */
package id

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound.AddSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageActivity
import dd.LanguagePrefs
import app.settings.SettingsFragment2

class ActivityClickListener(
    private val type: Int,
    private val owner: Any
): View.OnClickListener{
    override fun onClick(p0: View?) {
         when(type){
             0 -> {
                 (owner as AddSoundActivity).apply {
                     val i = Intent(this, ChooseSoundActivity::class.java)
                     startActivity(i)
                     // Finishing removes AddSoundActivity from the back stack, so Back from the
                     // chooser does not return here.
                     finish()
                 }
             }
             1 -> {
                 (owner as SettingsFragment2).apply {
                     startActivity(Intent(this.requireContext(), LanguageActivity::class.java))
                 }
             }
             else -> {
                 (owner as LanguageActivity).apply {
                     // A null or empty selection only shows a toast; the locale and stored
                     // preference stay unchanged.
                     if (selectedLanguage.isNullOrEmpty()) {
                         Toast.makeText(this, "Please select language", Toast.LENGTH_SHORT).show()
                     } else {
                         LanguagePrefs.setLocale(this, selectedLanguage)
                         preferenceHelper.putString("pref_current_language", selectedLanguage!!)
                         // Every activity in the task is closed first, and MainActivity then
                         // starts in a new task with checkRun set to true, so the new locale takes
                         // effect.
                         finishAffinity()
                         val intent = Intent(this, MainActivity::class.java)

                         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                         intent.putExtra("checkRun", true)
                         startActivity(intent)
                     }
                 }
             }
         }
    }
}
