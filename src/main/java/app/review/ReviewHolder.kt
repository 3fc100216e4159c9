/*
 * A mutable slot that stays null until some caller stores a manager.
 */
package app.review

import com.google.android.play.core.review.ReviewManager

/**
 * Keeps the review manager for the listener that launches the review flow once the request ends.
 */
class ReviewHolder {
    var manager: ReviewManager? = null
}
