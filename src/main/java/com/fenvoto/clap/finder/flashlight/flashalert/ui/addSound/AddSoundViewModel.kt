package com.fenvoto.clap.finder.flashlight.flashalert.ui.addSound

import androidx.lifecycle.ViewModel
import app.common.AppPreferences
import app.media.Sound
import app.repository.SoundRepository

/**
 * Holds what the save button needs: the preferences with NEW_OPTION_ID, the sounds saved again
 * before the new ones, and the repository that stores them.
 */
class AddSoundViewModel(
    preferences: AppPreferences,
    val repository: SoundRepository
) : ViewModel() {
    val appPreferences = preferences
    val listSound = ArrayList<Sound>()
}
