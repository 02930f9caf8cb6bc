/*
 * Stores CameraData as JSON text through Gson and parses it back using CameraDataTypeToken.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.CameraData
import app.ui.helpers.AppLogger
import com.google.gson.Gson

class CameraDataConverter {
    val gson = Gson()

    @TypeConverter
    fun toJson(someObjects: CameraData): String {
        return try {
            gson.toJson(someObjects)
        } catch (e: Exception) {
            // A serialization error is logged with the data, and an empty string is returned
            // instead of the exception.
            AppLogger.errorWithException("DB", "CameraDataListToString(), the data : $someObjects", e)
            ""
        }
    }

    @TypeConverter
    fun fromJson(json: String?): CameraData? {
        // A null column yields null without calling Gson.
        if (json == null) return null

        val typeToken = CameraDataTypeToken()
        return gson.fromJson(json, typeToken.type)
    }
}
