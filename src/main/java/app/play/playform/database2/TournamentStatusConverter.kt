/*
 * Room converter mapping stored text to the TournamentStatus entry whose toString equals it,
 * checking entries in order; null or unmatched text yields null.
 */
package app.play.playform.database2

import androidx.room.TypeConverter

import app.play.playform.models.TournamentStatus
import com.google.gson.Gson

class TournamentStatusConverter {
    private val gson = Gson()

    @TypeConverter
    fun toTournamentStatus(value: String?): TournamentStatus? {
        for (status in TournamentStatus.entries.toTypedArray()) {
            if (status.toString() == value) {
                return status
            }
        }
        return null
    }
}
