/*
 * Bundles the coach's teams with the current user's own trainee record.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class CoachTeams(
    val teams: List<CoachTeam>?,
    var me: Trainee?,
)
