/*
 * Room row holding a player's best result and score for one drill, keyed by drillId, which also
 * serves as its recycler identity.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.recycler.Identifiable

@Keep
@Entity(tableName = "PlayerPerformance")
data class PlayerPerformance (
    @PrimaryKey(autoGenerate = false)
    val drillId: Int,
    val bestResult: Double?,
    val score: Int?
) : Identifiable {

    override fun whatsMyId(): Int =
        drillId
}
