package com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification

import androidx.lifecycle.ViewModel
import preference.PreferenceHelper
import repository.SoundRepository

/**
 * The constructor arguments are not kept as properties, so this view model exposes no state.
 */
class NotificationViewModel(soundRepository: SoundRepository,
                            preferenceHelper: PreferenceHelper
)  : ViewModel(){}
