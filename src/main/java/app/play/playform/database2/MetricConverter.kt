/*
 * Room type converters that parse stored JSON into MetricHistory or MetricInsight with Gson; a
 * null column stays null, and each call builds a fresh TypeToken to pass the target type.
 */
package app.play.playform.database2

import androidx.room.TypeConverter

import app.play.playform.network.responses.MetricHistory
import app.play.playform.network.responses.MetricInsight
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MetricConverter {
    @JvmField val gson = Gson()

    @TypeConverter
    fun toMetricHistory(value: String?): MetricHistory? {
        return value?.let { gson.fromJson(it, MetricHistoryType().type) }
    }

    @TypeConverter
    fun toMetricInsight(value: String?): MetricInsight?{
        return value?.let { gson.fromJson(it, MetricInsightType().type) }
    }

    // Define types for the converters
    private class MetricHistoryType : TypeToken<MetricHistory>()
    private class MetricInsightType : TypeToken<MetricInsight>()
}
