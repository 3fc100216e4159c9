/*
 * First-run language screen. languageList builds five new LanguageModel rows on every call and
 * selects exactly those whose code equals current: "fr" selects only French, and null selects
 * none. Because the rows are new each time, a selection never carries over between screens. The
 * activity shows the list with nothing selected, gives the button to LanguageStartClickListener,
 * and seeds the sound database inside lifecycleScope, which cancels that work when the activity is
 * destroyed.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.language

import ads.AdManager
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.ImageListBinding
import app.language.ui.LanguageAdapter
import app.language.ui.LanguageStartClickListener
import app.language.ui.LanguageStartNativeAdCallback
import app.language.ui.initDatabaseSound
import com.fenvoto.clap.finder.flashlight.flashalert.R
import kotlinx.coroutines.launch
import model.LanguageModel

/**
 * The languages offered, with the stored one (if any) selected.
 */
fun languageList(current: String?) = listOf(
    LanguageModel("en", "English"), LanguageModel("fr", "Français"), LanguageModel("hi", "हिन्दी"),
    LanguageModel("es", "Español"), LanguageModel("pt", "Português")
).onEach { it.isSelected = it.code == current }

class LanguageStartActivity : BaseActivity<ImageListBinding>() {
    // Set by the DI before onCreate.
    lateinit var languageStartAdapter: LanguageAdapter
    var showIntro = true
    private val viewModel: LanguageViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater) = ImageListBinding.inflate(inflater)

    override fun initViews() {
        binding.imageTop.isVisible = false
        // languageStartAdapter is lateinit; reading it before injection throws
        // UninitializedPropertyAccessException.
        binding.recyclerView.adapter = languageStartAdapter
        // No code equals null, so every row starts unselected.
        languageStartAdapter.submitList(languageList(null))
        binding.imageBottom.setOnClickListener(LanguageStartClickListener(this))
        // The six built-in sounds go into the database on the first run.
        lifecycleScope.launch { initDatabaseSound(viewModel, this@LanguageStartActivity) }
        // A throwing ad load is only printed, so the language list stays usable.
        try {
            AdManager.getInstance().loadNative(this, getString(R.string.native_select), LanguageStartNativeAdCallback(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
