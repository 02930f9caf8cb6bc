package app.mainfeed.viewmodel

import app.mainfeed.viewmodel.MainFeedActivityViewModel.MainFeedEvent
import app.play.playform.network.requests.UpdatePlayerRequest
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import java.util.concurrent.TimeUnit

class CheckNotificationsSettingsAction(
    private val scope: CoroutineScope,
    private val viewModel: MainFeedActivityViewModel,
    private val notificationsEnabled: Boolean,
) {
    /**
     * Sends the current notification setting every time, even when no popup is due.
     */
    suspend fun invoke() {
        val updatePlayerRequest = UpdatePlayerRequest(notificationsEnabled = notificationsEnabled)
        viewModel.playerRepository.updatePlayerwithCallback(updatePlayerRequest)
        val lastDisplayedDate = getLastDisplayedDate()
        val dateDifference = Date().time - lastDisplayedDate.time
        // convert truncates, so 6 days and 23 hours counts as 6 and is not yet due.
        val daysDifference = TimeUnit.DAYS.convert(dateDifference, TimeUnit.MILLISECONDS)
        // The notifications popup is offered at most once a week
        if (daysDifference >= 7) {
            // Saved whether or not the popup is shown, so the next check waits another week either
            // way.
            saveLastDisplayedDate(Date())
            if (!notificationsEnabled) {
                viewModel.analyticsManager.logEventWithParamsVarargs("Notifications_Permissions_Prompted")
                viewModel.events.postValue(MainFeedEvent.ShowTurnOnNotificationPopUp())
            }
        }
    }

    /**
     * A never-saved timestamp reads as 0, so the first check is always due.
     */
    private fun getLastDisplayedDate(): Date {
        return Date(
            viewModel.sharedpreferencesRepository.preferences.getLong(
                "NOTIFICATIONS_POPUP_DISPLAYED",
                0
            )
        )
    }

    private fun saveLastDisplayedDate(date: Date) {
        viewModel.sharedpreferencesRepository.preferences.edit()
            .putLong("NOTIFICATIONS_POPUP_DISPLAYED", date.time)
            .apply()
    }

}
