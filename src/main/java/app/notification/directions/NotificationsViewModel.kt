/*
 * Backs the notifications screen by exposing the repository's notification list, a loading flag
 * and one-shot events. Construction starts a fetch on the IO dispatcher. The loading flag is set
 * to true before the fetch and to false after it, even when a PlayformException is caught. Marking
 * all as seen and handling a click also run on viewModelScope's IO dispatcher, so they are
 * cancelled when the ViewModel is cleared.
 */
package app.notification.directions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.data.PlayformException
import app.play.playform.data2.NotificationRepository
import app.play.playform.models.v2.Notification
import app.play.playform.models.v2.NotificationType
import app.ui.helpers.AppLogger
import app.ui.helpers.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val repository: NotificationRepository,
    private val analytics: EventLogger
) : ViewModel() {
    val loading = MutableLiveData(false)

    private val state = MutableLiveData<Any>()

    val events = SingleLiveEvent<Event>()

    /**
     * This is the repository's own LiveData, not a copy, so observers see whatever the repository
     * posts.
     */
    val notifications: LiveData<List<Notification>> = repository.notifications

    init {
        // postValue is used because this flag is also updated from the IO thread inside the
        // coroutine.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.fetchNotifications()

            } catch (e: PlayformException) {
                AppLogger.errorWithException(TAG, "fetchNotification(), Failed, ", e)
            }
            loading.postValue(false)
        }
    }

    fun markAllAsSeen() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.markAllAsSeen()
        }
    }

    fun onNotificationClicked(notification: Notification) {
        viewModelScope.launch(Dispatchers.IO) {

            // The read mark and the analytics event run in order in one coroutine, so nothing is
            // logged if the repository call throws.
            repository.markNotificationsAsRead(notification.id)

            // analytics
            when (notification.notificationType?.name) {

                NotificationType.VIDEO_RATED ->
                    analytics.logEventWithParamsVarargs("Notification_Results_Opened")

                NotificationType.FROM_COACH ->
                    analytics.logEventWithParamsVarargs("Notification_FromCoach_Opened")

                NotificationType.VIDEO_REJECTED ->
                    analytics.logEventWithParamsVarargs("Notification_Error_Opened")

                NotificationType.GENERAL ->
                    analytics.logEventWithParamsVarargs("Notication_General_Opened")

                null -> analytics.logEventWithParamsVarargs("Nonfiction_clicked")
                else -> {}
            }
        }
    }

    /**
     * One-shot commands for the screen, delivered through the SingleLiveEvent above.
     */
    sealed class Event {
        data class ShowNotification(val any: Notification) : Event()

        data class OnBackClicked(val any: Any? = null) : Event()
    }

    companion object {
        private const val TAG = "NotificationsViewModel"
    }
}
