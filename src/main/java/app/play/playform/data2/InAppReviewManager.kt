/*
 * Decides whether to show the Play in-app review prompt. It reads the last review time from shared
 * preferences and gives up if less than one calendar month has passed. Otherwise it requests
 * review info and, when that succeeds, launches the review flow with failure, success and
 * completion listeners attached. A true result only means a request was started, not that the
 * prompt appeared.
 */
package app.play.playform.data2

import android.app.Activity
import app.ui.helpers.AppLogger
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import java.util.Calendar
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InAppReviewManager : KoinComponent {

    val prefsHolder: SharedpreferencesRepository by inject()

    fun activateReview(
            activity: Activity,
    ): Boolean {
        val lastUpdates = prefsHolder.preferences.getLong("IN_APP_REVIEW_LAST_DATE", 0L)
        // A stored 0 means no earlier review, so no waiting period applies.
        val lastDate = if (lastUpdates != 0L) {
            Date(lastUpdates)
        } else {
            null
        }
        // A review is asked for at most once a month
        val nextDate = if (lastDate != null) {
            Calendar.getInstance().also {
                it.time = lastDate
                // Calendar clamps the day, so a last date on the 31st followed by a 30-day month
                // gives the 30th.
                it.add(Calendar.MONTH, 1)
            }.time
        } else {
            null
        }
        if (nextDate != null && (Date().before(nextDate))) {
            AppLogger.error("InAppReviewManager", "activateReview(), no need.")
            return false
        }

        val manager: ReviewManager = ReviewManagerFactory.create(activity)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        // This listener runs asynchronously, after activateReview has already returned true.
        request.addOnCompleteListener { request ->
            try {
                AppLogger.debug("InAppReviewManager", "activateReview(), request isSuccessful: ${request.isSuccessful}  isComplete: ${request.isComplete}, request.result: ${request.result}")
                if (request.isSuccessful) {
                    val reviewInfo: ReviewInfo = request.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnFailureListener(ReviewFailureListener)

                    flow.addOnSuccessListener(ReviewSuccessListener)

                    flow.addOnCompleteListener(ReviewCompleteListener(this))
                }
            } catch (e: Exception) {
                AppLogger.errorWithException("InAppReviewManager", "something want wrong: ", e)
            }
        }
        return true
    }

}
