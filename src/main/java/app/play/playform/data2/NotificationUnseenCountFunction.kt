/*
 * Counts notifications not marked READ, so 3 with 1 READ gives 2; a null list falls back to the
 * player's unseen counter and then to 0, while an empty list gives 0.
 */
package app.play.playform.data2

import androidx.arch.core.util.Function
import app.play.playform.models.v2.DeliveryStatusType
import app.play.playform.models.v2.Notification
import app.play.playform.models.v2.Player

object NotificationUnseenCountFunction : Function<Pair<Player?, List<Notification>?>, Int> {
    override fun apply(input: Pair<Player?, List<Notification>?>): Int {
        return input.second?.filter { it.deliveryStatus != DeliveryStatusType.READ }?.size
            ?: input.first?.unseenNotificationsCount ?: 0
    }
}
