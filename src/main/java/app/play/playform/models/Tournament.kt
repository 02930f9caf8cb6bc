/*
 * Describes one tournament as a row in a Room table keyed by an id that is supplied rather than
 * generated. Only the start and end dates must be present. The three prize places each pair a name
 * with a thumbnail.
 */
package app.play.playform.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.play.playform.models.v2.AccessLevel
import java.util.Date

@Keep
@Entity(tableName = "TournamentsTable")
data class Tournament(
    @PrimaryKey(autoGenerate = false)
    val id : Int,
    val title: String?,
    val description: String?,
    val cover: String?,
    val order: Int?,
    val drillId: Int?,
    val status: TournamentStatus?,
    val startsAt: Date,
    val endsAt: Date,
    val prizesTitle: String?,
    val firstPrizeName: String?,
    val firstPrizeThumbnail: String?,
    val secondPrizeName: String?,
    val secondPrizeThumbnail: String?,
    val thirdPrizeName: String?,
    val thirdPrizeThumbnail: String?,
    val accessLevel: AccessLevel?,
    val ownerType: TournamentOwnerType?
) : Challenge {
    /**
     * Uses the stored tournament id as the Challenge id, so rows with the same id give the same
     * Challenge id.
     */
    override fun whatsMyId(): Int = id
}
