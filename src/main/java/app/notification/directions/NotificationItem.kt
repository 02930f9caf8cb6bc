/*
 * Wraps one notification with the values a list row shows: its text, a formatted age, an icon
 * picked by type and a read flag. Each value is computed once, when the item is built. The icon
 * comes from a UiUtilsImpl injected through Koin, so Koin must be started before any item is
 * created.
 */
package app.notification.directions

import app.play.playform.R
import app.play.playform.models.v2.DeliveryStatusType
import app.play.playform.models.v2.Notification
import app.play.playform.models.v2.NotificationType
import app.ui.helpers.UiUtilsImpl
import app.utils.DateUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationItem(val notification: Notification) : KoinComponent {

    private val iconProvider: UiUtilsImpl by inject()

    /**
     * A null or blank title falls back to the body, which may itself be null.
     */
    val text = notification.title.takeIf { !it.isNullOrBlank() } ?: notification.body

    val timeAgo = DateUtils.format(notification.createdAt)

    /**
     * Unknown or missing types get the flag icon.
     */
    val icon = iconProvider.getDrawable(
        when (notification.notificationType?.name) {
            NotificationType.VIDEO_RATED -> R.drawable.ic_notification_cash
            NotificationType.VIDEO_REJECTED -> R.drawable.ic_notification_error
            NotificationType.FROM_COACH -> R.drawable.ic_notification_coach
            else -> R.drawable.ic_notification_flag
        }
    )

    val isRead = notification.deliveryStatus == DeliveryStatusType.READ
}
