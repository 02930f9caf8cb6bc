/*
 * Room readers for profile columns: enum fields are found by matching stored text against each
 * constant's toString(), and club, country and team are parsed from JSON with the shared Gson.
 * Enum readers give null for null or unknown text; JSON readers give null for null or empty text.
 */
package app.play.playform.database2

import androidx.room.TypeConverter
import app.play.playform.models.v2.AccountStatus
import app.play.playform.models.v2.Club
import app.play.playform.models.v2.Country
import app.play.playform.models.v2.DominantFoot
import app.play.playform.models.v2.Gender
import app.play.playform.models.v2.PlayerPosition
import app.play.playform.models.v2.PlayerType
import app.play.playform.models.v2.Team
import com.google.gson.Gson

internal class ProfileConverters {

    @JvmField val gson = Gson()

    @TypeConverter
    fun toAccountStatus(status: String?): AccountStatus? {
        // The comparison is exact and case-sensitive, so text differing from a constant only in
        // case gives null.
        return AccountStatus.values().firstOrNull { it.toString() == status }
    }

    @TypeConverter
    fun toClub(json: String?): Club? {
        // Malformed JSON is not caught here, so the Gson exception reaches the Room read.
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, Club::class.java)
    }

    @TypeConverter
    fun toCountry(json: String?): Country? {
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, Country::class.java)
    }

    @TypeConverter
    fun toDominantFoot(status: String?): DominantFoot? {
        return DominantFoot.values().firstOrNull { it.toString() == status }
    }

    @TypeConverter
    fun toGender(status: String?): Gender? {
        return Gender.values().firstOrNull { it.toString() == status }
    }

    @TypeConverter
    fun toPlayerPosition(position: String?): PlayerPosition? {
        return PlayerPosition.values().firstOrNull { it.toString() == position }
    }

    @TypeConverter
    fun toPlayerType(type: String?): PlayerType? {
        return PlayerType.values().firstOrNull { it.toString() == type }
    }

    @TypeConverter
    fun toTeam(json: String?): Team? {
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, Team::class.java)
    }
}
