/*
 * Logs the message of any error thrown by the update flow. It is used from catch in
 * checkForUpdate, so a failed check ends quietly without emitting a result.
 */
package app.mainfeed.viewmodel

import app.ui.helpers.AppLogger
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.flow.FlowCollector

class CheckForUpdateErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<AppUpdateResult>, error: Throwable) {
        AppLogger.debug(
            "MainFeedActivityViewMod",
            "Receiving app update info failed; Error: ${error.message}"
        )
    }
}
