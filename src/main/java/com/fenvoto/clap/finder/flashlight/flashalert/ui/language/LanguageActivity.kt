/*
 * Language settings screen. It shows languageList with the stored pref_current_language code
 * preselected and exposes the current pick as selectedLanguage. The two image buttons are handed
 * to listener classes, and a throwing ad load is only printed.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.language

import ads.AdManager
import android.view.LayoutInflater
import app.base.BaseActivity
import app.binding.ImageListBinding
import app.language.ui.LanguageAdapter
import app.language.ui.LanguageNativeAdCallback
import app.ui.sound.NavigationClickListener
import com.fenvoto.clap.finder.flashlight.flashalert.R
import id.ActivityClickListener

class LanguageActivity : BaseActivity<ImageListBinding>() {
    private val languageAdapter = LanguageAdapter()
    /**
     * Reads the adapter's current rows on every access and takes the first selected one. If none
     * is selected, for example because the stored code is not among the five, the result is null.
     */
    val selectedLanguage: String?
        get() = languageAdapter.currentList.find { it.isSelected }?.code

    override fun inflateBinding(inflater: LayoutInflater) = ImageListBinding.inflate(inflater)

    override fun initViews() {
        binding.recyclerView.adapter = languageAdapter
        languageAdapter.submitList(languageList(preferenceHelper.getString("pref_current_language")))
        binding.imageBottom.setOnClickListener(ActivityClickListener(2, this))
        binding.imageTop.setOnClickListener(NavigationClickListener(2, this))
        try {
            AdManager.getInstance().loadNative(this, getString(R.string.native_select), LanguageNativeAdCallback(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
