/*
 * Backs the drill-done screen with LiveData derived from the shared DrillViewModel: the drill name
 * as subtitle and two colour resources looked up by the drill's name. At creation it logs a
 * completion progress event. onCloseClicked posts a close event that carries whether the current
 * player is paid, which DrillDoneObserver uses to choose between the pro prompt and finishing.
 */
package app.drill.done

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics.EventLogger
import app.drills.DrillViewModel
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.PlayerRepository
import app.play.playform.R

class DrillDoneViewModel(
    val drillViewModel: DrillViewModel,
    private val uiUtils: UiUtilsImpl,
    val analyticsManager: EventLogger,
    private val playerRepository: PlayerRepository
) : ViewModel() {
    val subtitle: LiveData<String?> = drillViewModel.drillNameData

    val events = SingleLiveEvent<DrillDoneEvent>()

    init {
        MutableLiveData(false).also {
            // Only tracked when a drill version is already loaded
            drillViewModel.drillVersionData.value?.let { version ->
                analyticsManager.trackProgress(
                    "Drill_completed_server_mode",
                    version.id,
                    drillViewModel.drillVersionData.value?.stadiumTypeId,
                    drillViewModel.tournamentId
                )
            }
        }
    }

    /**
     * Looks up a colour named drill_ plus the drill name, passing R.color.drill_freestyle as the
     * fallback. Example: a drill named sprint looks up drill_sprint.
     */
    val drillTitle: LiveData<Int> =
        drillViewModel.drillData.map {
            val res = uiUtils.getColorByName(
                "drill_" + it.name,
                R.color.drill_freestyle
            )
            res
        }

    /**
     * Same lookup with the drill_done_ prefix and drill_done_freestyle as the fallback.
     */
    val doneTitle: LiveData<Int> =
        drillViewModel.drillData.map {
            val res = uiUtils.getColorByName(
                "drill_done_" + it.name,
                R.color.drill_done_freestyle
            )
            res
        }

    /**
     * postValue can be called from any thread. A missing current player counts as not premium.
     */
    fun onCloseClicked() {
        events.postValue(
            DrillDoneEvent.OnCloseClicked(
                playerRepository.getCurrentPlayer()?.isPaiedPlayer ?: false
            )
        )
    }


    sealed class DrillDoneEvent {

        data class OnCloseClicked(val isPremium: Boolean, val any: Any? = null) : DrillDoneEvent()

        data class OnBackClicked(val any: Any? = null) : DrillDoneEvent()

        data class OpenVideo(val url: String?) : DrillDoneEvent()
    }
}
