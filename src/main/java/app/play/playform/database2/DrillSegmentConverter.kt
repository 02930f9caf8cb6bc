/*
 * Room type converter that turns a stored JSON array string into a DrillSegmentMetric list with
 * Gson, passing null through as null; the TypeToken subclass keeps the generic element type Gson
 * needs.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.v2.DrillSegmentMetric
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DrillSegmentConverter {

    @JvmField val gson = Gson()

    @TypeConverter
    fun toDrillSegments(value: String?): List<DrillSegmentMetric>? {
        return value?.let { gson.fromJson<List<DrillSegmentMetric>>(it, DrillSegmentListType().type) }
    }

    // Define the type for the converter
    private class DrillSegmentListType : TypeToken<List<DrillSegmentMetric>>()
}
