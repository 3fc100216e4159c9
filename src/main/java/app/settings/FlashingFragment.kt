/*
 * Flashing tab fragment. setupListeners reads FLAG_NOTI_STATUS and FLAG_UN_USE_WHEN_LOCK from the
 * default shared preferences, shows them on the two switches, then attaches the listeners that
 * handle later changes. FLAG_NOTI_STATUS is also the key Application loads into appAlertState at
 * start.
 */
package app.settings

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import app.binding.SettingsBinding
import app.common.setSingleClickListener
import app.ui.listeners.MultiCheckedListener
import app.ui.listeners.MultiClickListener
import app.ui.sound.OptionClickListener
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.fragment.notification.NotificationViewModel

/**
 * The Flashing tab: the app-notification flash switch, the apps and options buttons, and the
 * unuse-when-locked switch.
 */
class FlashingFragment : BaseHiltFlashingFragment<SettingsBinding>() {

    /**
     * Scoped to this fragment by viewModels() and built through the Hilt factory of the base
     * class.
     */
    val viewModel: NotificationViewModel by viewModels()
    var prefsEditor: SharedPreferences.Editor? = null

    companion object {
        /**
         * Static, for Java callers that hold only the fragment.
         */
        @JvmStatic
        fun binding(fragment: FlashingFragment): SettingsBinding = fragment.binding
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding =
        SettingsBinding.inflate(inflater, container, false)

    /**
     * Whether this app's notification listener is enabled in the system settings.
     */
    fun hasNotificationAccess(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(requireContext())
            .contains(requireContext().packageName)

    override fun setupViews() {

    }

    override fun setupListeners() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A fresh editor is made on each call and kept in the field for code that holds this
        // fragment. Nothing is written until someone commits or applies it.
        prefsEditor = prefs.edit()
        // Stored states are restored before the listeners are attached, so restoring writes nothing.
        binding.notificationSwitch.isChecked = prefs.getBoolean("FLAG_NOTI_STATUS", false)
        // isActivated mirrors the checked state, so activated-state styling matches on first show.
        binding.notificationSwitch.isActivated = binding.notificationSwitch.isChecked
        binding.lockSwitch.isChecked = prefs.getBoolean("FLAG_UN_USE_WHEN_LOCK", false)

        // This is a click listener, not a checked-change one, so setting isChecked above never
        // fires it.
        binding.notificationSwitch.setOnClickListener(OptionClickListener(1, this))
        binding.optionOneButton.setSingleClickListener { NotificationToggleAction(this).invoke(it) }
        binding.optionTwoButton.setOnClickListener(MultiClickListener(1, this))
        binding.lockSwitch.setOnCheckedChangeListener(MultiCheckedListener(1, this))
    }
}
