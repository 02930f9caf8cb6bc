/*
 * Row model for one team, exposing its name and a formatted trainee count. Its id for Identifiable
 * is the team id.
 */
package app.drills.execute

import app.play.playform.R
import app.play.playform.models.v2.CoachTeam
import app.ui.helpers.UiUtilsImpl
import app.ui.recycler.Identifiable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

data class TeamViewModel(val team: CoachTeam): Identifiable, KoinComponent {
    /**
     * Resolved from Koin on first access, which happens during construction because
     * traineeCountText needs it.
     */
    private val stringsLazy: UiUtilsImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UiUtilsImpl>()
    }

    val displayName = team.displayName
    /**
     * A null trainees list is formatted as a count of 0.
     */
    val traineeCountText: String = stringsLazy.getStringWithArgs(R.string.formatTraineeCount, team.trainees?.size ?: 0)

    override fun whatsMyId() = team.id

}
