/*
 * Intro screen: a ViewPager with three pages built from string resources. A tap on the title text
 * is handed to OptionClickListener.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.intro

import android.view.LayoutInflater
import app.base.BaseActivity
import app.binding.IndicatorPagerBinding
import app.ui.sound.OptionClickListener
import com.fenvoto.clap.finder.flashlight.flashalert.R

class IntroActivity : BaseActivity<IndicatorPagerBinding>() {
    /**
     * Built at field initialisation, before any context exists, because it holds only resource
     * ids. Position 1, for example, shows intro_title_2 over intro_text_2.
     */
    val introAdapter = IntroAdapter(
        listOf(
            R.string.intro_title_1 to R.string.intro_text_1,
            R.string.intro_title_2 to R.string.intro_text_2,
            R.string.intro_title_3 to R.string.intro_text_3
        )
    )

    override fun inflateBinding(inflater: LayoutInflater) = IndicatorPagerBinding.inflate(inflater)

    override fun initViews() {
        binding.viewPager.adapter = introAdapter
        binding.titleText.setOnClickListener(OptionClickListener(2, this))
    }
}
