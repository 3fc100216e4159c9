/*
 * Shows a screen that turns a clap-detection foreground service on and off and edits its switches
 * and sensitivity. inflateBinding builds the view binding by looking up each required child view
 * by hand. setupListeners observes the running flag on Application to update the circle image, the
 * label and whether the smart switch is enabled. It also wires a tap on the circle that checks the
 * microphone permission, sends an intent to ClapCounterService, records tutorial completion in
 * preferences and re-reads the switch states. It then attaches listener objects to three switches
 * and a seek bar, and loads a native ad only when the device is online.
 */
package app.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import ads.AdManager
import app.binding.FragmentFindPhoneBinding
import app.binding.NativeAdBinding
import app.common.ConnectivityChecker
import app.common.hasPermissions
import app.common.setSingleClickListener
import app.media.PrefKey
import app.ui.sound.NativeAdLoader
import androidx.viewbinding.ViewBindings as ViewLookup

import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.clapCounter.ClapCounterService
import com.fenvoto.clap.finder.flashlight.flashalert.ui.permission.PermissionActivity

/**
 * The base class is parameterised with the binding type that inflateBinding returns, and the other
 * methods reach the views through it as binding.
 */
class FindPhoneFragment : BaseHiltFindPhoneFragment<FragmentFindPhoneBinding>() {

    companion object {
        const val FLAG_NONE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentFindPhoneBinding {
        // The layout is inflated with attachToRoot false, so the container is used only for layout
        // parameters and the caller attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_find_phone, container, false)
        // Tracks the view being looked up so a missing one can be reported
        var id = R.id.constratLayoutSmart
        // Every lookup that finds nothing leaves this labelled block early, so reaching the code
        // after it means a view was missing; on success the return inside exits the function
        // directly.
        run lookup@{
            // Views whose result is discarded are still checked, so the layout must contain them
            // even though the binding does not keep them.
            ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = R.id.frm_native
            val frmNative = ViewLookup.findChildViewById(view, id) as LinearLayout? ?: return@lookup
            id = R.id.imgCircle
            val imgCircle = ViewLookup.findChildViewById(view, id) as ImageView? ?: return@lookup
            id = R.id.imgFlash
            ViewLookup.findChildViewById(view, id) as ImageView? ?: return@lookup
            id = R.id.imgVibra
            ViewLookup.findChildViewById(view, id) as ImageView? ?: return@lookup
            id = R.id.layout1
            ViewLookup.findChildViewById(view, id) as LinearLayout? ?: return@lookup
            id = R.id.layoutMusic
            ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup
            id = R.id.layout_shimmer
            val layoutShimmer = ViewLookup.findChildViewById<View>(view, id) ?: return@lookup
            NativeAdBinding.bind(layoutShimmer)
            id = R.id.lineFlash
            val lineFlash = ViewLookup.findChildViewById<View>(view, id) ?: return@lookup
            id = R.id.lineSensitivity
            val lineSensitivity = ViewLookup.findChildViewById<View>(view, id) ?: return@lookup
            id = R.id.lineSmart
            val lineSmart = ViewLookup.findChildViewById<View>(view, id) ?: return@lookup
            id = R.id.lineVibra
            val lineVibra = ViewLookup.findChildViewById<View>(view, id) ?: return@lookup
            id = R.id.linearLayoutSound
            ViewLookup.findChildViewById(view, id) as LinearLayoutCompat? ?: return@lookup
            id = R.id.relativeLayout
            ViewLookup.findChildViewById(view, id) as RelativeLayout? ?: return@lookup
            id = R.id.seekbarVolume
            val seekbarVolume = ViewLookup.findChildViewById(view, id) as SeekBar? ?: return@lookup
            id = R.id.swFlash
            val swFlash = ViewLookup.findChildViewById(view, id) as Switch? ?: return@lookup
            id = R.id.swSmart
            val swSmart = ViewLookup.findChildViewById(view, id) as SwitchCompat? ?: return@lookup
            id = R.id.swVibra
            val swVibra = ViewLookup.findChildViewById(view, id) as Switch? ?: return@lookup
            id = R.id.tvOn
            val tvOn = ViewLookup.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.tvOnVibra
            val tvOnVibra = ViewLookup.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.tvSmart
            ViewLookup.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.tvSmartTitle
            ViewLookup.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.tvSound
            ViewLookup.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.tvSwitchSmart
            val tvSwitchSmart = ViewLookup.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.tv_title
            ViewLookup.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.txtActive
            val txtActive = ViewLookup.findChildViewById(view, id) as TextView? ?: return@lookup
            // The root is cast to RelativeLayout, so a layout with any other root type throws
            // ClassCastException here, not the NullPointerException below.
            return FragmentFindPhoneBinding(
                view as RelativeLayout, frmNative, imgCircle, lineFlash, lineSensitivity, lineSmart,
                lineVibra, seekbarVolume, swFlash, swSmart, swVibra, tvOn, tvOnVibra,
                tvSwitchSmart, txtActive
            )
        }
        // id still holds the last ID tried, so if imgCircle is missing, id is R.id.imgCircle and
        // the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so it stops
        // when the view is destroyed and is added again when the view is recreated.
        Application.isClapServiceRunning.observe(viewLifecycleOwner) { state ->
            if (state == true) {
                binding.imgCircle.setImageResource(R.drawable.ic_find_phone_on)
                binding.txtActive.text = getString(R.string.tap_to_deactivate)
            } else {
                binding.imgCircle.setImageResource(R.drawable.ic_find_phone_off)
                binding.txtActive.text = getString(R.string.tap_to_activate)
            }
            binding.swSmart.isEnabled = state
        }

        binding.imgCircle.setSingleClickListener {
            if (requireActivity().hasPermissions(arrayOf(android.Manifest.permission.RECORD_AUDIO))) {
                // A flag that has not been set yet counts as not running.
                val isRunning = Application.isClapServiceRunning.value ?: false
                // The image reflects the state before this tap, while the text set below already
                // shows the action for the next tap; the observer redraws both once the flag
                // changes.
                binding.imgCircle.setImageResource(if (isRunning) R.drawable.ic_find_phone_on else R.drawable.ic_find_phone_off)
                // When the service is running, the intent carries CLAP_COUNTER_ACTION set to 3;
                // otherwise an intent without extras is sent to start it.
                if (isRunning == true) {
                    binding.txtActive.text = getString(R.string.tap_to_activate)
                    val intent = Intent(requireContext(), ClapCounterService::class.java).apply {
                        putExtra("CLAP_COUNTER_ACTION", 3)
                    }
                    // startForegroundService needs API 26 or later, and the service must then call
                    // startForeground promptly.
                    requireContext().startForegroundService(intent)
                } else {
                    binding.txtActive.text = getString(R.string.tap_to_deactivate)
                    val intent = Intent(requireContext(), ClapCounterService::class.java).apply {
                    }
                    requireContext().startForegroundService(intent)
                }
                // Each tap that passes the permission check marks the home tutorial as passed,
                // whichever way the service was toggled.
                val editor = PrefKey.prefs.edit()
                editor.putBoolean("PASS_TUTORIAL_HOME", true)
                editor.apply()
                updateSwitchStates()
            } else {
                // Without RECORD_AUDIO no intent is sent to the service; the user is sent to the
                // permission screen.
                startActivity(Intent(requireContext(), PermissionActivity::class.java))
            }
        }

        binding.swFlash.setOnCheckedChangeListener(SmartSwitchListener(binding, this))
        binding.swVibra.setOnCheckedChangeListener(ClapSwitchListener(binding, this))
        binding.swSmart.setOnCheckedChangeListener(PassTutorialSwitchListener(binding, this))


        // The seek bar accepts 5 to 100; setMin needs API 26 or later.
        binding.seekbarVolume.max = 100
        binding.seekbarVolume.min = 5

        // A missing preference gives 40, and a stored value outside 5 to 100 is clamped by the
        // seek bar when set.
        val savedSensitivity = PrefKey.prefs.getInt("SENSITIVITY", 40)
        binding.seekbarVolume.setProgress(savedSensitivity)
        // The listener is attached after setProgress, so restoring the saved value does not reach
        // SensitivitySeekBarListener.
        binding.seekbarVolume.setOnSeekBarChangeListener(SensitivitySeekBarListener(this))

        // This runs after the three switch listeners are attached, so any switch whose stored
        // value differs from its current state fires its listener here.
        updateSwitchStates()

        // Offline, no ad is requested and the native ad container is emptied.
        if (ConnectivityChecker.isConnected(requireContext())) {
            AdManager.getInstance().loadNative(
                requireActivity(), getString(R.string.native_home), NativeAdLoader(this)
            )
        } else {
            // Xóa các view ads nếu cần
            binding.frmNative.removeAllViews()
        }
    }

    /**
     * Each switch mirrors its own preference, and an absent key reads as false, leaving that
     * switch off.
     */
    fun updateSwitchStates() {
        binding.swFlash.isChecked = PrefKey.prefs.getBoolean("FLASH_LIGHT", false)
        binding.swVibra.isChecked = PrefKey.prefs.getBoolean("VIBRATION", false)
        binding.swSmart.isChecked = PrefKey.prefs.getBoolean("SMART_MODE_CLAP", false)
        val isPassTutorial = PrefKey.prefs.getBoolean("PASS_TUTORIAL_HOME", false)

    }
}
