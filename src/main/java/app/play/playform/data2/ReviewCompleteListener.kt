/*
 * Records when an in-app review request finished and logs its outcome.
 */
package app.play.playform.data2

import app.ui.helpers.AppLogger
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import java.util.Date

/**
 * Listener for in-app review request complete.
 */
class ReviewCompleteListener(
    private val owner: InAppReviewManager
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Runs on completion whether the task succeeded or failed, storing the current epoch
        // milliseconds, and apply writes the preference asynchronously.
        owner.prefsHolder.preferences.edit()
            .putLong("IN_APP_REVIEW_LAST_DATE", Date().time)
            .apply()
        AppLogger.debug(
            "InAppReviewManager",
            "activateReview(), isComplete: ${task.isComplete}, isSuccessful${task.isSuccessful}, exception: ${task.exception}"
        )
    }
}
