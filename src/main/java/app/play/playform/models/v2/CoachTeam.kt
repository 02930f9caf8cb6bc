/*
 * Holds one coach team and its trainees in Room's Teams table, identified in lists by id.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.Entity
import app.ui.recycler.Identifiable

@Keep
@Entity(tableName = "Teams")
data class CoachTeam(
    val id: Int,
    val displayName: String?,
    val trainees: List<Trainee>?
): Identifiable {
    override fun whatsMyId(): Int = id
}
