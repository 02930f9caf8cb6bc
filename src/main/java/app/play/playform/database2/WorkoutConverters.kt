/*
 * Room converters for workout columns: environment and category enums round-trip through their
 * toString() text, and equipment and instruction lists round-trip through JSON via Gson with
 * separate TypeTokens for writing and reading. Null passes through as null in every direction.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.Equipment
import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.Instruction
import app.play.playform.models.WorkoutCategory
import com.google.gson.Gson
import java.lang.reflect.Type

internal class WorkoutConverters {

    val gson = Gson()

    @TypeConverter
    fun environmentToString(environment: ExecutionEnvironment?): String? {
        return environment?.toString()
    }

    @TypeConverter
    fun toEnvironment(environment: String?): ExecutionEnvironment? {
        // Text matching no constant gives null rather than an exception.
        return ExecutionEnvironment.values().firstOrNull { it.toString() == environment }
    }

    @TypeConverter
    fun toWorkoutCategory(env: String?): WorkoutCategory? {
        return WorkoutCategory.values().firstOrNull { it.toString() == env }
    }

    @TypeConverter
    fun workoutCategoryToString(category: WorkoutCategory?): String? {
        return category?.toString()
    }

    @TypeConverter
    fun equipmentToJson(list: List<Equipment>?): String? {
        if (list == null) return null
        val type: Type = EquipmentListToJsonToken().type
        // Passing the list Type makes Gson write each element as an Equipment.
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun instructionsToJson(instructions: List<Instruction>?): String? {
        if (instructions == null) return null
        val type: Type = InstructionListToJsonToken().type
        return gson.toJson(instructions, type)
    }

    @TypeConverter
    fun toEquipmentList(data: String?): List<Equipment>? {
        if (data == null) return null
        // A fresh default Gson is built here instead of the gson field; both use default settings,
        // so parsing is the same.
        val gson = Gson()
        val type: Type = EquipmentListFromJsonToken().type
        // Malformed JSON throws from Gson; unlike the enum readers, there is no fallback to null.
        return gson.fromJson(data, type)
    }

    @TypeConverter
    fun toInstructionList(data: String?): List<Instruction>? {
        if (data == null) return null
        val gson = Gson()
        val type: Type = InstructionListFromJsonToken().type
        return gson.fromJson(data, type)
    }
}
