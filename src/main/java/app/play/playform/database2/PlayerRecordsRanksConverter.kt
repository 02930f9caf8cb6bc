/*
 * Parses a JSON column into a list of rank groups via RanksListTypeToken; null or empty text
 * yields null.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.v2.PlayerRecordsRanksByGroup
import com.google.gson.Gson

class PlayerRecordsRanksConverter {
    @JvmField val gson = Gson()

    @TypeConverter
    fun toRanksList(json: String?): List<PlayerRecordsRanksByGroup>? {
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, RanksListTypeToken().type)
    }
}
