/*
 * Derives display data for the coach's drill-completion screen from a shared DrillViewModel and
 * reports user actions as one-shot DrillDoneEvent values on events, which an observer turns into
 * navigation or dialogs. The label colours and the player name are mapped from the drill view
 * model's LiveData, so they update whenever it changes. Drill counts are read from the current
 * value of playerRepository.coachTeamsLiveData at the moment each action runs, so they reflect
 * whatever team data has loaded by then.
 */
package app.drill.donecoach

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.drills.DrillViewModel
import app.onboarding.name.NameFormatter
import app.play.playform.R
import app.play.playform.models.v2.Trainee
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl

class DrillDoneCoachViewModel(
    private val drillViewModel: DrillViewModel,
    private val uiUtils: UiUtilsImpl,
    private val playerRepository: PlayerRepository,
    private val analyticsManager: EventLogger
) : ViewModel() {

    val drillName = drillViewModel.drillNameData
    val player = drillViewModel.playerData

    val drillLabel = Transformations.map(drillViewModel.drillData) {
        // The colour key is built from the drill's name, so a drill named "dribble" is looked up
        // as "drill_dribble", with R.color.drill_freestyle passed as the second argument.
        uiUtils.getColorByName("drill_${it.name}", R.color.drill_freestyle)
    }
    val doneDrillLabel = Transformations.map(drillViewModel.drillData) {
        uiUtils.getColorByName("drill_done_${it.name}", R.color.drill_done_freestyle)
    }
    val events = SingleLiveEvent<DrillDoneEvent>()
    val playerName = Transformations.map(drillViewModel.playerData) {
        NameFormatter.fullName(it, "")
    }

    private val isCoachModeEnabledData = MutableLiveData<Boolean>(false)

    init {
        // Progress is logged only if the drill version is already set when this view model is
        // created; if it is still null, nothing is logged and nothing retries later.
        drillViewModel.drillVersionData.value?.let {
            analyticsManager.trackProgress(
                "Drill_completed_server_mode",
                it.id,
                drillViewModel.drillVersionData.value?.stadiumTypeId,
                drillViewModel.tournamentId
            )
        }
    }

    sealed class DrillDoneEvent {
        data class OnCloseClicked(val any: Any? = null) : DrillDoneEvent()
        data class OnBackClicked(val any: Any? = null) : DrillDoneEvent()
        data class OnShowRecordingSessionPopup(val drillName: String, val drillsNumber: Int) : DrillDoneEvent()
        data class OpenVideo(val url: Nothing?=null) : DrillDoneEvent()
    }

    /**
     * The coach's own execution count, which falls back to 0 when there is no team data, no me
     * entry or no count.
     */
    private fun getDrillsDone() = playerRepository.coachTeamsLiveData.value?.me?.drillExecuteCount ?: 0

    /**
     * Puts the trainees of every team into one list, treating null trainees as empty, then sums
     * their counts with null counted as 0. For example, teams whose trainees have counts [2, null]
     * and [3] give 5, and no team data gives 0.
     */
    private fun totalDrillExecutions () = playerRepository.coachTeamsLiveData.value?.teams?.fold(listOf<Trainee>()){r, c->
        r + (c.trainees ?: listOf())
    }?.fold(0){
        result, iter-> result + (iter.drillExecuteCount ?: 0)
    } ?: 0

    fun setTrainee(player: Trainee) {
        // The trainee is posted before the back event, so the observer navigates back only after
        // the selection has been queued.
        drillViewModel.traineeData.postValue(player)
        events.postValue(DrillDoneEvent.OnBackClicked())
    }

    fun endSession() {
        // The session total adds the coach's own executions to those of all trainees.
        val drillsDone = totalDrillExecutions() + getDrillsDone()
        // track end of session
        analyticsManager.logEventWithParamsVarargs("Coach_mode_End_drill_session_button",
            "sessionDrillCount" to drillsDone)

        events.postValue(DrillDoneEvent.OnCloseClicked())
    }

    fun showRecordingPopup(){
        // This count covers trainees only and leaves out the coach's own executions, unlike
        // endSession. A missing drill name becomes an empty string.
        events.postValue(DrillDoneEvent.OnShowRecordingSessionPopup(drillName.value ?: "", totalDrillExecutions()))
    }
}
