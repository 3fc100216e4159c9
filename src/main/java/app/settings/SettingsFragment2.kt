/*
 * Settings menu fragment. setupViews hides the Rate entry once RatingPrefs reports the app rated,
 * and setupListeners wires the rate, language and sound entries to listener objects that receive
 * this fragment. showRatingDialog builds a fresh rating dialog on each call, with the bar preset
 * to five stars and the Not now and Rate us buttons wired to dismiss or submit.
 */
package app.settings

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView
import app.binding.SettingsMenuBinding
import app.common.RatingPrefs
import app.common.hide
import app.ui.listeners.DismissClickListener
import app.ui.listeners.RatingChangeListener
import app.ui.listeners.RatingSubmitListener
import app.ui.sound.NavigationClickListener
import com.fenvoto.clap.finder.flashlight.flashalert.R
import id.ActionClickListener
import id.ActivityClickListener

/**
 * The settings entries: rate the app, change the language, choose the alarm sound.
 */
class SettingsFragment2 : BaseHiltSettingsFragment2<SettingsMenuBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsMenuBinding =
        SettingsMenuBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Once rated, the Rate entry stays hidden.
        if (RatingPrefs.isRated(requireContext())) binding.tvLabelRateSetting.hide()
    }

    override fun setupListeners() {
        binding.tvLabelRateSetting.setOnClickListener(NavigationClickListener(1, this))
        binding.tvLanguageSetting.setOnClickListener(ActivityClickListener(1, this))
        binding.tvSoundSetting.setOnClickListener(ActionClickListener(2, this))
    }

    fun showRatingDialog() {
        val dialog = Dialog(requireContext())
        // Inflated with no parent, so the layout root's own size attributes are dropped and the
        // dialog decides the size.
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_rating_app, null)
        // Must come before setContentView, because the platform throws if a window feature is
        // requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rtb = view.findViewById<RatingBar>(R.id.rtb)
        rtb.rating = 5F
        rtb.onRatingBarChangeListener = RatingChangeListener(view, view.findViewById(R.id.imgIcon),
            view.findViewById(R.id.tvTitle), this, view.findViewById(R.id.tvContent), 1)
        view.findViewById<TextView>(R.id.btnNotNow).setOnClickListener(DismissClickListener(dialog))
        // Receives the bar itself, so the rating is read when the button is clicked, not now.
        view.findViewById<TextView>(R.id.btnRateUs).setOnClickListener(RatingSubmitListener(rtb, this, dialog, 1))
        dialog.show()
    }
}
