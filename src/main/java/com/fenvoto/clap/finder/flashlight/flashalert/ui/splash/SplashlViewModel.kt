/*
 * Reads the first-run flag. Anything but a stored true, a null result included, sends the splash
 * to the language screen.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.splash

import androidx.lifecycle.ViewModel
import app.prefs.PreferenceHelper

class SplashlViewModel(val preferenceHelper: PreferenceHelper) : ViewModel() {

    /**
     * Set once the first-run language screen has been passed.
     */
    fun showedStartLanguage() = preferenceHelper.getBoolean("pref_showed_start_language") == true
}
