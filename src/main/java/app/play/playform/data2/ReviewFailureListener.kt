/*
 * Logs a failed in-app review request with its exception under the InAppReviewManager tag.
 */
package app.play.playform.data2

import app.ui.helpers.AppLogger
import com.google.android.play.core.tasks.OnFailureListener

/**
 * Listener for in-app review request failure.
 */
object ReviewFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        AppLogger.errorWithException("InAppReviewManager", "activateReview(), Failed", exception)
    }
}
