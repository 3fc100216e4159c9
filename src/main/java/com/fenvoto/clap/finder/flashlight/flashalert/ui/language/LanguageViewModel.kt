/*
 * Only hands its repository to callers such as initDatabaseSound; a factory must supply it.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.language

import androidx.lifecycle.ViewModel
import app.repository.SoundRepository

class LanguageViewModel(repo: SoundRepository) : ViewModel() {
    val soundRepository = repo
}
