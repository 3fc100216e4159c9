/*
 * Its constructor takes arguments, so it must come from a factory that supplies them, as the DI
 * test shows for LanguageViewModel. Like any ViewModel, it outlives configuration changes.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound

import androidx.lifecycle.ViewModel
import app.common.AppPreferences
import app.media.Sound
import app.repository.SoundRepository

/**
 * Holds what the save button needs: the preferences with NEW_OPTION_ID, the repository, and
 * listSound, which starts empty and is stored again before the new sounds.
 */
class AddSoundViewModel(
    preferences: AppPreferences,
    val repository: SoundRepository
) : ViewModel() {
    val appPreferences = preferences
    val listSound = ArrayList<Sound>()
}
