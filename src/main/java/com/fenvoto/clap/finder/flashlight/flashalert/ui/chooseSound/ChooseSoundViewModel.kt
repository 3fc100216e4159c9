/*
 * Fetches sounds from the repository, blocking the caller until they arrive, then copies them into
 * a process-wide companion list and posts the same list to LiveData observers.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.Sound
import app.prefs.PreferenceHelper
import app.repository.SoundRepository
import kotlinx.coroutines.runBlocking

class ChooseSoundViewModel(
    private val soundRepository: SoundRepository,
    preferenceHelper: PreferenceHelper,
) : ViewModel() {

    private val _sounds = MutableLiveData<ArrayList<Sound>>()
    val sounds: LiveData<ArrayList<Sound>> = _sounds

    /**
     * Reads the stored sounds before returning, so the screen's onResume finds its pick in
     * soundList.
     */
    fun loadDefaultSounds(language: String, context: Context) {
        val list = runBlocking { soundRepository.getSounds() }
        // Nothing here clears soundList, so each repeated call appends the fetched sounds again
        // after the earlier ones.
        soundList.addAll(list)
        _sounds.postValue(list)
    }

    companion object{
        val soundList: ArrayList<Sound> = ArrayList()
    }
}
