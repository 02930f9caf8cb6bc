/*
 * Logs a successful in-app review request, ignoring the Void result, which carries no data.
 */
package app.play.playform.data2

import app.ui.helpers.AppLogger
import com.google.android.play.core.tasks.OnSuccessListener

/**
 * Listener for in-app review request success.
 */
object ReviewSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        AppLogger.debug("InAppReviewManager", "activateReview(), success!")
    }
}
