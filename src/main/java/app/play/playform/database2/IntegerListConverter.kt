package app.play.playform.database2

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntegerListConverter {
    @JvmField val gson = Gson()

    @TypeConverter
    fun toIntegerList(value: String?): List<Int>? {
        // Null stays null. The token subclass tells Gson the elements are Int, not Double.
        return value?.let { gson.fromJson<List<Int>>(it, IntegerListType().type) }
    }

    // Define the Type for converting JSON array to List<Int>
    private class IntegerListType : TypeToken<List<Int>>()
}
