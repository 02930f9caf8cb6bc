/*
 * Describes a notification's kind: the client action, icon, own id and type name, all optional.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class NotificationInfo(
    val clientAction: Action?,

    val icon: String?,

    @ColumnInfo(name = "NotificationInfoID")
    val id: Int?,

    val name: NotificationType?
)
