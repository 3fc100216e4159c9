/*
 * Permission setup screen with three switches: phone state, notification listener access and
 * microphone. initViews wires each switch to its handler. onResume runs again on return from a
 * permission dialog or the settings page and resets every switch to the real grant state. The
 * title button moves on to the main screen.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.ui.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.app.NotificationManagerCompat
import app.base.BaseActivity
import app.binding.SettingsSwitchBinding
import app.common.hasPermissions
import app.ui.listeners.FlashSwitchListener
import app.ui.listeners.MultiCheckedListener
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity

class PermissionActivity : BaseActivity<SettingsSwitchBinding>() {
    override fun inflateBinding(inflater: LayoutInflater) = SettingsSwitchBinding.inflate(inflater)

    override fun initViews() {
        binding.switchFirst.setOnCheckedChangeListener(MultiCheckedListener(2, this))
        binding.switchSecond.setOnCheckedChangeListener(FlashSwitchListener(this, 1))
        // The microphone switch asks for RECORD_AUDIO, which clap finding needs.
        binding.switchThird.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked && button.isPressed) activityResultLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }
        binding.titleText.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // finish() removes this screen, so Back from the main screen does not return here.
            finish()
        }
    }

    /**
     * The switches show what is granted, also after a request or a visit to the settings.
     */
    override fun onResume() {
        super.onResume()
        // Assigning isChecked also fires the listeners set in initViews.
        binding.switchFirst.isChecked = hasPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE))
        binding.switchSecond.isChecked =
            NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
        binding.switchThird.isChecked = hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
    }

    /**
     * Once READ_PHONE_STATE was refused, it can be granted in the app's settings page.
     */
    class DenyCallPhoneAction(val activity: PermissionActivity) : () -> Unit {
        override fun invoke() {
            // The package: uri opens the details page of this app rather than the general settings
            // list.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
