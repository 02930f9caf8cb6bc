package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.recycler.Identifiable
import java.util.Date

@Keep
@Entity(tableName = "NotificationsTable")
data class Notification(
        @PrimaryKey(autoGenerate = false)
        @NonNull
        val id: Int,

        val body: String?,

        val title: String?,

        val createdAt: Date?,

        val deliveryStatus: DeliveryStatusType?,

        @Embedded
        @Nullable
        val linkable: Linkable?,

        val notificationType: NotificationInfo?

): Identifiable{
  /**
   * Returns the same id Room uses as the primary key, so it is never null here despite the
   * nullable return type.
   */
  override fun whatsMyId(): Int? = id
}
