/*
 * Room readers for practice columns: JSON text becomes equipment or measure lists through Gson
 * with list TypeTokens, and text becomes a PracticeType by matching each constant's toString().
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.v2.PracticeEquipment
import app.play.playform.models.v2.PracticeMeasure
import app.play.playform.models.v2.PracticeType
import com.google.gson.Gson

internal class PracticeConverters {

    @JvmField val gson = Gson()

    @TypeConverter
    fun toEquipmentList(json: String?): List<PracticeEquipment>? {
        return if (json != null) {
            // Only null is short-circuited here; empty text still goes to Gson.
            gson.fromJson(json, EquipmentListTypeToken().type)
        } else null
    }

    @TypeConverter
    fun toMeasureList(json: String?): List<PracticeMeasure>? {
        return if (json != null) {
            gson.fromJson(json, MeasureListTypeToken().type)
        } else null
    }

    @TypeConverter
    fun toPracticeType(practiceTypeStr: String?): PracticeType? {
        // Null or text matching no constant gives null.
        return PracticeType.values().firstOrNull { it.toString() == practiceTypeStr }
    }
}
