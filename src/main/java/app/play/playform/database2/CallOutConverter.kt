/*
 * Reads a stored JSON array back into a List<CallOut>, using a TypeToken so Gson knows the element
 * type.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.v2.CallOut
import com.google.gson.Gson

class CallOutConverter {
    @JvmField val gson = Gson()

    @TypeConverter
    fun toCallOutList(json: String?): List<CallOut>? {
        // A null column stays null.
        return if (json != null) gson.fromJson(json, CallOutListTypeToken().type) else null
    }
}
