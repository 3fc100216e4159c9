/*
 * The lists live in the companion object, so all instances share them and they outlive any one
 * ViewModel.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.main.findPhone

import androidx.lifecycle.ViewModel
import app.media.Sound
import app.repository.SoundRepository

class MainlViewModel(private val repo: SoundRepository) : ViewModel() {

    /**
     * Reads every stored sound into the shared lists; ClapCounterService plays from sounds.
     */
    suspend fun loadSounds() {
        val list = repo.getSounds()
        // allSounds grows on every call, so loading twice holds each sound twice, while sounds is
        // replaced by the latest list.
        allSounds.addAll(list)
        sounds = list
    }

    companion object {
        val allSounds: ArrayList<Sound> = ArrayList()
        val favoriteSounds: ArrayList<Sound> = ArrayList()
        @Volatile
        var sounds: List<Sound> = emptyList()
    }
}
