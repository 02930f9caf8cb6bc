/*
 * Room converters for notification columns: status text maps to the DeliveryStatusType whose
 * toString equals it, or to null if none does, and JSON text parses into NotificationInfo.
 */
package app.play.playform.database2

import androidx.room.TypeConverter

import app.play.playform.models.v2.DeliveryStatusType
import app.play.playform.models.v2.NotificationInfo
import com.google.gson.Gson

class NotificationConverter {
    @JvmField val gson = Gson()

    @TypeConverter
    fun toDeliveryStatusType(value: String?): DeliveryStatusType? {
        for (status in DeliveryStatusType.values()) {
            if (status.toString() == value) {
                return status
            }
        }
        return null
    }

    @TypeConverter
    fun toNotificationInfo(value: String?): NotificationInfo? {
        // Null or empty text returns null before Gson is called.
        return if (value.isNullOrEmpty()) null else gson.fromJson(value, NotificationInfo::class.java)
    }
}
