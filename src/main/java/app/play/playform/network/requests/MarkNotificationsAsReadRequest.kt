/*
 * Carries the ids of the notifications to mark as read.
 */
package app.play.playform.network.requests

import androidx.annotation.Keep

@Keep
data class MarkNotificationsAsReadRequest(
    val ids: List<Int>
)
