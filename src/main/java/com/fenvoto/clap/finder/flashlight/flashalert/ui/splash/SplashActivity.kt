/*
 * Launch screen: it picks the first-run language screen or the main screen, opens it and finishes
 * itself. The InAppUpdater built in initViews reports through UpdateListener, whose lambda opens
 * the next screen. onResume asks the update manager again, so a finished update download also
 * reaches that listener.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.splash

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.base.BaseActivity
import app.binding.RootBinding
import app.common.InAppUpdater
import app.common.InstallStatusListener
import app.common.InstallUpdatedListener
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.language.LanguageStartActivity

class SplashActivity : BaseActivity<RootBinding>() {

    private val viewModel: SplashlViewModel by viewModels()

    lateinit var updater: InAppUpdater

    override fun inflateBinding(inflater: LayoutInflater) = RootBinding.inflate(inflater)

    override fun initViews() {
        // No line asks for the store check, so it stays off and start goes on at once.
        updater = InAppUpdater(this, false, UpdateListener { openNextScreen() })
    }

    override fun onResume() {
        super.onResume()
        // InAppUpdaterTest shows the listener fires on this path only once a download has
        // completed, which would call openNextScreen again.
        updater.appUpdateManager.appUpdateInfo.addOnSuccessListener(InstallStatusListener(updater))
    }

    /**
     * The first run opens the language screen; later runs the main screen.
     */
    fun openNextScreen() {
        // showedStartLanguage() is false on a first run, so LanguageStartActivity opens; finish()
        // keeps the splash out of the back stack.
        val next = if (viewModel.showedStartLanguage()) MainActivity::class.java
        else LanguageStartActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    /**
     * As a fun interface, a lambda such as { openNextScreen() } converts directly into an
     * InstallUpdatedListener.
     */
    fun interface UpdateListener : InstallUpdatedListener
}
