/*
 * Loads one notification by id on the IO dispatcher when the view model is created. It exposes the
 * icon, title, body and formatted creation date as LiveData derived from one holder. Each derived
 * value recomputes whenever the holder changes, so all four update together once the database read
 * posts its result. Back clicks leave through events.
 */
package app.notification.fragment.args

import android.graphics.drawable.Drawable
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.data2.NotificationRepository
import app.play.playform.models.v2.Notification
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.ui.common.DateUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val notificationId: Int,
    private val uiUtilsImpl: UiUtilsImpl,
    private val analyticsManager: EventLogger,
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * Copy of the loaded notification, set by the background coroutine just before it is posted.
     */
    private var notification: Notification? = null

    sealed class Event {

        data class OnBackClicked(val any: Any? = null) : Event()
    }

    val events = SingleLiveEvent<Event>()

    private val notificationLiveData = MutableLiveData<Notification?>()

    private val loading = MutableLiveData(false)

    init {
        // postValue is needed because this block runs off the main thread, where LiveData's
        // setValue would throw.
        viewModelScope.launch(Dispatchers.IO) {
            notification = notificationRepository.notificationDao.getById(notificationId)
            notificationLiveData.postValue(notification)
        }
    }

    /**
     * Ordinals 1, 2 and 3 each pick their own id, and any other ordinal or a null notification
     * gets the else id. The else icon therefore shows until loading finishes.
     */
    val iconDrawable: LiveData<Drawable?> = notificationLiveData.map {
        uiUtilsImpl.getDrawable(
            // Icon resource chosen by the position of the notification type
            when(it?.notificationType?.name?.ordinal) {
                1 -> { 2131231569 }
                2 -> { 2131231570 }
                3 -> { 2131231566 }
                else -> { 2131231567 }
            }
        )
    }
    val titleText: LiveData<String?> = Transformations.map(notificationLiveData, NotificationFieldMapper.titleMapper)
    val bodyText: LiveData<String?> = Transformations.map(notificationLiveData, NotificationFieldMapper.bodyMapper)
    val createdAtText: LiveData<String?> = Transformations.map(notificationLiveData, NotificationFieldMapper.createdAtMapper)

    /**
     * One mapper class serves three fields, choosing the field by the index fixed at construction.
     * A null notification yields a null title and body, and formatDate receives null for the date.
     */
    private class NotificationFieldMapper(
        private val index: Int
    ) : Function<Notification?, String?> {

        override fun apply(t: Notification?): String? = when(index) {
            0 -> t?.title
            1 -> t?.body
            2 -> DateUtils2.DateFormatter.formatDate(t?.createdAt)
            else -> throw NullPointerException()
        }

        // Shared instances, so each LiveData above reuses one mapper per field.
        companion object {

            val titleMapper = NotificationFieldMapper(0)
            val bodyMapper = NotificationFieldMapper(1)
            val createdAtMapper = NotificationFieldMapper(2)
        }
    }
}
