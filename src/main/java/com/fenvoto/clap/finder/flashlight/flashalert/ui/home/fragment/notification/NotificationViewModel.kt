package com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PreferenceHelper
import app.repository.SoundRepository

/**
 * The constructor arguments are not kept as properties; the view model holds only the
 * unuse-when-locked state.
 */
class NotificationViewModel(repository: SoundRepository,
                            preferenceHelper: PreferenceHelper
)  : ViewModel(){
    val getUnusedWhenLocked = MutableLiveData<Boolean>()
}
