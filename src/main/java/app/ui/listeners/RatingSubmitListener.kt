package app.ui.listeners

import android.app.Dialog
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import app.common.RatingPrefs
import app.common.hide
import model.LanguageModel
import app.language.ui.LanguageAdapter
import app.language.ui.LanguageAdapter.LanguageViewHolder
import app.review.ReviewHolder
import app.settings.SettingsFragment2
import app.tasks.ReviewFlowListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity

/**
 * Click handler with three modes: 0 rates from MainActivity, 1 rates from SettingsFragment2, and
 * any other value selects a language row. The Any parameters are cast differently in each mode, so
 * their meaning changes with it.
 */
class RatingSubmitListener(
        val ratingBar: Any,
        val mainActivity: Any,
        val dialog: Any,
        val mode: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                val ratingBar2 = ratingBar as RatingBar
                val mainActivity = mainActivity as MainActivity
                val dialog = dialog as Dialog
                // Zero stars keeps the dialog open and only asks for feedback. One to four stars
                // mark the app as rated and close everything. Five stars starts the Play review
                // flow, which closes everything when it ends.
                val mTitle: Int = when {
                    ratingBar2.rating == 0.0f -> R.string.please_feedback
                    // These side effects run inside the when, so they happen before the toast
                    // below.
                    ratingBar2.rating < 5 -> {
                        RatingPrefs.markRated(mainActivity)
                        dialog.dismiss()
                        mainActivity.finishAffinity()
                        R.string.thank_you
                    }
                    else -> {
                        val reviewHolder = ReviewHolder()

                        val applicationContext = mainActivity.applicationContext
                        // Prefers the application context, so the ReviewManager does not hold the
                        // activity that is about to finish.
                        val context = applicationContext ?: mainActivity
                        val reviewManager = ReviewManagerFactory.create(context)
                        reviewHolder.manager = reviewManager

                        // Initiate a request for obtaining a [ReviewInfo] object from
                        // the Google Play Store app.
                        val requestFlow = reviewManager.requestReviewFlow()
                        // The listener is called asynchronously and closes the app once the review
                        // flow has ended, so the activity is still there to show it.
                        requestFlow.addOnCompleteListener(ReviewTaskListener(reviewHolder, mainActivity))
                        dialog.dismiss()
                        // The review flow shows no toast.
                        return
                    }
                }
                // Reached only for zero to four stars, because five returns early.
                Toast.makeText(mainActivity, mainActivity.getString(mTitle), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val ratingBar2 = ratingBar as RatingBar
                val settingsFragment2 = mainActivity as SettingsFragment2
                val dialog = dialog as Dialog

                when {
                    // Unlike mode 0, this mode never finishes the host. It only dismisses the
                    // dialog and hides the rate label.
                    ratingBar2.rating == 0.0f -> {

                        Toast.makeText(settingsFragment2.requireContext(), settingsFragment2.getString(R.string.please_feedback), Toast.LENGTH_SHORT).show()
                    }
                    ratingBar2.rating < 5 -> {
                        RatingPrefs.markRated(settingsFragment2.requireContext())
                        dialog.dismiss()
                        Toast.makeText(settingsFragment2.requireContext(), settingsFragment2.getString(R.string.thank_you), Toast.LENGTH_SHORT).show()
                        settingsFragment2.binding.tvLabelRateSetting.hide()

                    }
                    else -> {

                        val reviewHolder = ReviewHolder()

                        val context = settingsFragment2.requireContext()
                        val applicationContext = context.applicationContext
                        val context2 = applicationContext ?: context
                        val reviewManager = ReviewManagerFactory.create(context2)
                        reviewHolder.manager = reviewManager

                        // Initiate a request for obtaining a [ReviewInfo] object from
                        // the Google Play Store app.
                        val requestFlow = reviewManager.requestReviewFlow()
                        // The dialog closes without waiting for this completion listener.
                        requestFlow.addOnCompleteListener(ReviewFlowListener(reviewHolder, settingsFragment2))
                        dialog.dismiss()
                        settingsFragment2.binding.tvLabelRateSetting.hide()
                    }
                }
            }
            else -> {
                val viewHolder = ratingBar as LanguageViewHolder
                val dataClass = mainActivity as LanguageModel
                val adapter = dialog as LanguageAdapter
                // The view holder belongs to this adapter, so its list is the adapter's list.
                val currentList = adapter.currentList
                // Clears every row first, so dataClass ends up as the only selected model.
                for (value in currentList) {
                    value.isSelected = false
                }
                dataClass.isSelected = true
                // Refreshes all rows, because any row's checked state may have changed.
                adapter.notifyDataSetChanged()
            }
        }

    }
}
