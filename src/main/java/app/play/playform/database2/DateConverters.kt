/*
 * Stores Date as epoch milliseconds in a Long column and rebuilds it; null maps to null both ways.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import java.util.Date

class DateConverters {
    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return if (timestamp == null) null else Date(timestamp)
    }
}
