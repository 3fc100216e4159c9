/*
 * Reacts to a RatingBar change by choosing one of six face drawables and a pair of strings for the
 * current star count. It then loads the face with Glide and writes the strings into the two
 * labels. The constructor only stores its arguments, and all the work happens in onRatingChanged,
 * which reads ratingBar.rating rather than its rating parameter. The host only supplies strings,
 * and mode decides whether it is read as an activity or as a fragment. Apart from that, the two
 * branches are identical.
 */
package app.ui.listeners

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.settings.SettingsFragment2
import com.bumptech.glide.Glide
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity

/**
 * Updates the face image and two labels as the bar moves: titleText gets the headline, messageText
 * the follow-up line. tab is the host, and mode decides which type it is cast to.
 */
class RatingChangeListener(
    v: View,
    face: ImageView,
    title: TextView,
    host: Any,
    message: TextView,
    mode: Int
) : RatingBar.OnRatingBarChangeListener {

    /**
     * The constructor parameters are copied into public properties so onRatingChanged can reach
     * them later, and nothing reassigns them.
     */
    val view: View = v
    val faceImage: ImageView = face
    val titleText: TextView = title
    val tab: Any = host
    val messageText: TextView = message
    val mode = mode

    /**
     * Each star value is matched by exact float equality. A value that is not a whole number from
     * 0 to 4, such as 4.5, falls through to the else branch and shows the five-star face and
     * strings.
     */
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Holds the string for the message label, and every branch of the when assigns it before
        // it is written out.
        var tempTitle: String?
        // Mode 0 is hosted by MainActivity, any other mode by the settings screen.
        if (mode == 0) {
            // Throws ClassCastException if mode is 0 but the host is not a MainActivity.
            val activity = tab as MainActivity
            when {
                ratingBar.rating == 0.0f -> {
                    // Glide.with(view) ties the image load to the lifecycle of the view's host.
                    // Loading into faceImage replaces any earlier request on that image.
                    Glide.with(view).load(R.drawable.rating_0).into(faceImage)
                    titleText.text = activity.getString(R.string.do_you_like)
                    tempTitle = activity.getString(R.string.let_us_know)
                }
                // Ratings 1, 2 and 3 use the same two strings and differ only in the drawable.
                ratingBar.rating == 1.0f -> {
                    Glide.with(view).load(R.drawable.rating_1).into(faceImage)
                    titleText.text = activity.getString(R.string.oh_no)
                    tempTitle = activity.getString(R.string.please_give_us_some_feedback)
                }
                ratingBar.rating == 2.0f -> {
                    Glide.with(view).load(R.drawable.rating_2).into(faceImage)
                    titleText.text = activity.getString(R.string.oh_no)
                    tempTitle = activity.getString(R.string.please_give_us_some_feedback)
                }
                ratingBar.rating == 3.0f -> {
                    Glide.with(view).load(R.drawable.rating_3).into(faceImage)
                    titleText.text = activity.getString(R.string.oh_no)
                    tempTitle = activity.getString(R.string.please_give_us_some_feedback)
                }
                ratingBar.rating == 4.0f -> {
                    Glide.with(view).load(R.drawable.rating_4).into(faceImage)
                    titleText.text = activity.getString(R.string.we_love_you_too)
                    tempTitle = activity.getString(R.string.thanks_for_your_feedback)
                }
                else -> {
                    Glide.with(view).load(R.drawable.rating_5).into(faceImage)
                    titleText.text = activity.getString(R.string.we_love_you_too)
                    tempTitle = activity.getString(R.string.thanks_for_your_feedback)
                }
            }

            messageText.text = tempTitle
        } else {
            // Reading strings from a fragment needs it to be attached, otherwise
            // Fragment.getString throws IllegalStateException.
            val fragment = tab as SettingsFragment2
            // This when mirrors the one in the mode 0 branch, so any change to images or strings
            // must be made in both.
            when {
                ratingBar.rating == 0.0f -> {
                    Glide.with(view).load(R.drawable.rating_0).into(faceImage)
                    titleText.text = fragment.getString(R.string.do_you_like)
                    tempTitle = fragment.getString(R.string.let_us_know)
                }
                ratingBar.rating == 1.0f -> {
                    Glide.with(view).load(R.drawable.rating_1).into(faceImage)
                    titleText.text = fragment.getString(R.string.oh_no)
                    tempTitle = fragment.getString(R.string.please_give_us_some_feedback)
                }
                ratingBar.rating == 2.0f -> {
                    Glide.with(view).load(R.drawable.rating_2).into(faceImage)
                    titleText.text = fragment.getString(R.string.oh_no)
                    tempTitle = fragment.getString(R.string.please_give_us_some_feedback)
                }
                ratingBar.rating == 3.0f -> {
                    Glide.with(view).load(R.drawable.rating_3).into(faceImage)
                    titleText.text = fragment.getString(R.string.oh_no)
                    tempTitle = fragment.getString(R.string.please_give_us_some_feedback)
                }
                ratingBar.rating == 4.0f -> {
                    Glide.with(view).load(R.drawable.rating_4).into(faceImage)
                    titleText.text = fragment.getString(R.string.we_love_you_too)
                    tempTitle = fragment.getString(R.string.thanks_for_your_feedback)
                }
                else -> {
                    Glide.with(view).load(R.drawable.rating_5).into(faceImage)
                    titleText.text = fragment.getString(R.string.we_love_you_too)
                    tempTitle = fragment.getString(R.string.thanks_for_your_feedback)
                }
            }

            messageText.text = tempTitle
        }
    }

}
