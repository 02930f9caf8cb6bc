/*
 * Room entity for a trainee that converts to and from Player and tracks in-memory drill activity.
 * fromPlayer and toPlayer copy the shared profile fields. The body properties drillExecuteCount,
 * executeTime and teamName are not constructor parameters. Because of that they are left out of
 * the data-class equals, hashCode and copy, and are not carried through either conversion.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.Entity
import app.ui.recycler.Identifiable
import java.util.Date

@Keep
@Entity(tableName = "Trainees")
data class Trainee(val accessLevel: AccessLevel?,
                   val birthdate: Date?,
                   val externalAccessLevel: AccessLevel?,
                   val firstName: String?,
                   val gender: Gender?,
                   val height: Float?,
                   val id: Int,
                   val lastName: String?,
                   val thumbnail: String?,
                   val lastDrillExecutionDate:Date?,
                   var isCurrentPlayer: Boolean = false
) : Identifiable {

    /**
     * Null means no drill has been counted yet; increaseDrillCount turns it into 1 on the first
     * call.
     */
    var drillExecuteCount: Int? = null
    var executeTime: Long = 0L
    var teamName:String=""

    companion object {
        /**
         * A null player gives null. Otherwise the trainee is marked as the current player and gets
         * no last drill date.
         */
        fun fromPlayer(player: Player?): Trainee? {
            return player?.let {
                Trainee(accessLevel = player.accessLevel,
                        birthdate = player.birthdate,
                        externalAccessLevel = player.externalAccessLevel,
                        firstName = player.firstName,
                        gender = player.gender,
                        height = player.height,
                        id = player.id,
                        lastName = player.lastName,
                        thumbnail = player.thumbnail,
                        lastDrillExecutionDate = null,
                        isCurrentPlayer = true)
            }
        }
    }

    /**
     * Drops lastDrillExecutionDate, isCurrentPlayer and the body counters, so a round trip through
     * Player loses them.
     */
    fun toPlayer(): Player {
        return Player(accessLevel = accessLevel,
                birthdate = birthdate,
                externalAccessLevel = externalAccessLevel,
                firstName = firstName,
                gender = gender,
                height = height,
                id = id,
                lastName = lastName,
                thumbnail = thumbnail)
    }

    override fun whatsMyId(): Int? {
        return id
    }

    fun increaseDrillCount() {
        drillExecuteCount = drillExecuteCount?.plus(1) ?: 1
        executeTime = System.currentTimeMillis()
    }
}
