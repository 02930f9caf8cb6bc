/*
 * Room row for one tournament's standings, keyed and listed by tournamentId. The nested ranks list
 * and the Date can be stored by Room only through type converters.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.recycler.Identifiable
import java.util.Date

@Keep
@Entity(tableName = "PlayerRecords")
data class PlayerRecords (

    @PrimaryKey(autoGenerate = false)
    val tournamentId: Int,
    val tournamentTitle: String?,
    val ranksByAgeGroup: List<PlayerRecordsRanksByGroup>?,
    val tournamentEndsAt: Date?

) : Identifiable {

    override fun whatsMyId(): Int =
        tournamentId
}
