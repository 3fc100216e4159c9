package com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.Sound
import prefs.PreferenceHelper
import repository.SoundRepository

class ChooseSoundViewModel(
    private val soundRepository: SoundRepository,
    preferenceHelper: PreferenceHelper,
) : ViewModel() {

    /**
     * Only this class can post values; observers get the read-only LiveData below.
     */
    private val _sounds = MutableLiveData<ArrayList<Sound>>()
    val sounds: LiveData<ArrayList<Sound>> = _sounds

    companion object{
        /**
         * One list held in the companion object is shared by every instance of this ViewModel and
         * outlives each of them.
         */
        val soundList: ArrayList<Sound> = ArrayList()
    }
}
