/*
 * Room type converters for assessment columns: status and type enums go to and from their
 * toString() text, and a JSON column is read into a PlayerProgress with the shared Gson.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.AssessmentStatus
import app.play.playform.models.AssessmentType
import app.play.playform.models.PlayerProgress
import com.google.gson.Gson

internal class AssessmentConverters {

    @JvmField val gson = Gson()

    @TypeConverter
    fun statusToString(status: AssessmentStatus?): String? {
        return status?.toString()
    }

    @TypeConverter
    fun typeToString(type: AssessmentType?): String? {
        return type?.toString()
    }

    @TypeConverter
    fun toStatus(status: String?): AssessmentStatus? {
        // Matching is exact, so text that equals no constant's toString(), or null, yields null.
        return AssessmentStatus.values().firstOrNull { it.toString() == status }
    }

    @TypeConverter
    fun toType(type: String?): AssessmentType? {
        return AssessmentType.values().firstOrNull { it.toString() == type }
    }

    @TypeConverter
    fun toProgress(json: String?): PlayerProgress? {
        // Null or empty JSON gives null without calling Gson.
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, PlayerProgress::class.java)
    }
}
