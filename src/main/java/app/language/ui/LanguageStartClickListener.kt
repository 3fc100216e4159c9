/*
 * Handles the start button on the first language screen by reading the selected entry from the
 * adapter, saving it as the app locale and opening the next screen. With no selection it shows a
 * toast and stays put. When showIntro is true it also records that this screen was shown and opens
 * the intro screen; otherwise it opens the main screen. Both paths start the new screen in a fresh
 * task and then finish this activity.
 */
package app.language.ui

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.intro.IntroActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity
import dd.LanguagePrefs

class LanguageStartClickListener(
    val mActivity: LanguageStartActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses the first entry marked selected; if several are marked, only the first counts.
        val selectLanguage = mActivity.languageStartAdapter.currentList.find { it.isSelected }

        if (selectLanguage == null) {
            Toast.makeText(mActivity, "Please select language", Toast.LENGTH_SHORT).show()
            return
        }

        // The code is both applied and stored under pref_current_language, and the applyLocale
        // calls below read that stored value back.
        LanguagePrefs.setLocale(mActivity, selectLanguage.code)
        mActivity.preferenceHelper.putString(
            "pref_current_language",
            selectLanguage.code
        )

        if (mActivity.showIntro) {
            mActivity.preferenceHelper.putBoolean(
                "pref_showed_start_language",
                true
            )
            val intent = Intent(mActivity, IntroActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the existing task, so Back cannot return
            // to the language screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            mActivity.startActivity(intent)
            LanguagePrefs.applyLocale(
                mActivity,
                mActivity.preferenceHelper.getString("pref_current_language")
            )
            mActivity.finish()
        } else {
            val intent = Intent(mActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            mActivity.startActivity(intent)
            LanguagePrefs.applyLocale(
                mActivity,
                mActivity.preferenceHelper.getString("pref_current_language")
            )
            // finishAffinity also finishes other activities of this task below this one, unlike
            // the single finish in the intro branch.
            mActivity.finishAffinity()
        }
    }
}
