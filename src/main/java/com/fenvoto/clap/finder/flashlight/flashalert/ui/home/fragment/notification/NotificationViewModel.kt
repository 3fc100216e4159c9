package com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PreferenceHelper
import app.repository.SoundRepository

/**
 * Holds the preference helper that Notification1Activity reads and the unuse-when-locked state.
 */
class NotificationViewModel(repository: SoundRepository,
                            val preferenceHelper: PreferenceHelper
)  : ViewModel(){
    val getUnusedWhenLocked = MutableLiveData<Boolean>()
}
