/*
 * Room converter parsing a stored JSON array into a VideoInsight list with Gson; null stays null,
 * and the TypeToken subclass supplies the generic list type.
 */
package app.play.playform.database2

import androidx.room.TypeConverter

import app.play.playform.models.v2.VideoInsight
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VideoInsightConverter {
    @JvmField val gson = Gson()

    @TypeConverter
    fun toVideoInsights(value: String?): List<VideoInsight>? {
        return value?.let { gson.fromJson(it, VideoInsightListType().type) }
    }

    // Helper class for type specification
    private class VideoInsightListType : TypeToken<List<VideoInsight>>()
}
