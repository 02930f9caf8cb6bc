/*
 * Backs the practice-done screen. It loads the finished practice and its drill version off the
 * main thread. It works out which practice comes next from the practice list and, in training-plan
 * mode, from today's open plan tasks. It also posts navigation events for the observers to act on.
 * The fragment's observers read practice, drillVersion, nextPractice and navigationEvents, while
 * listeners call refuseNextDrill or post OnNextPractice directly.
 */
package app.practice.done

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.addSources
import app.play.playform.data2.SharedpreferencesRepository as PreferencesRepository
import app.play.playform.data2.WorkoutsRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.play.playform.models.v2.DrillVersion
import app.play.playform.models.v2.Practice
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PracticeDoneViewModel(
    private val practiceId: Int,
    private val fallbackDrillVersionId: Int,
    val videoFile: String,
    private val isTrainingPlan: Boolean,
    private val metaDataRepository: MetaDataRepository,
    private val workoutsRepository: WorkoutsRepository,
    private val challangeUtil: ScoreFormatter,
    val playerRepository: PlayerRepository,
    val analyticsManager: EventLogger,
    private val sharedPreferencesRepository: PreferencesRepository,
) : ViewModel() {

    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    val drillVersion = MutableLiveData<DrillVersion?>()
    val practice = MutableLiveData<Practice?>()

    /**
     * Maps each drill version, null included, to a display name through the score formatter.
     */
    val drillVersionName = Transformations.map(drillVersion) {
        challangeUtil.getDrillNameForVersion(it)
    }
    val trainingPlan = sharedPreferencesRepository.observeActivePlan()
    val practices = workoutsRepository.practiceDao.getAllLive()

    /**
     * The block works from the latest values of both sources. Either source may still be null, and
     * a missing practice list counts as empty.
     */
    val nextPractice = MediatorLiveData<Practice?>().also {
        it.addSources(arrayOf(trainingPlan, practices)) {
            val training = trainingPlan.value
            val practices = practices.value.orEmpty()

            if (isTrainingPlan) {
                // first practice that belongs to one of today's open plan tasks
                val tasks = training?.currentDayTasks
                    ?.filter { !it.isCompleted }
                    ?.map { it.practiceId }
                // Order follows the practice list, not the task list: with open tasks for
                // practices 7 and 9 and practices listed as 9 then 7, practice 9 is picked. With
                // no plan, tasks is null and contains yields null, so nothing is picked.
                practices.find {
                    tasks?.contains(it.id) == true
                }
            } else {
                // Outside a plan, the next practice is the first one in the list not marked
                // complete.
                practices.find { !it.isComplete }
            }
        }
    }

    val hasNextPractice = nextPractice.map {
        it != null
    }

    val isNextPracticeVisible = nextPractice.map {
        it != null
    }

    init {
        // load the finished practice and its drill version, then log the completion
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher. The practice is fetched
            // first because its versionId chooses which drill version to load; a null practice
            // falls back to fallbackDrillVersionId.
            val practice = workoutsRepository.getPractice(practiceId)
            this@PracticeDoneViewModel.practice.postValue(practice)
            val id = practice?.versionId ?: fallbackDrillVersionId
            val drillVersion =
                metaDataRepository.findDrillVersionById(id)
            this@PracticeDoneViewModel.drillVersion.postValue(drillVersion)

            // The logged id is the version that was loaded, so the practice's own version wins
            // over fallbackDrillVersionId.
            analyticsManager.trackProgress(
                "Drill_completed_server_mode",
                id,
                drillVersion?.stadiumTypeId,
                null
            )

        }

    }


    fun refuseNextDrill() {
        analyticsManager.logEventWithParamsVarargs("Next_Drill_Refused")
        val currentPlayer = playerRepository.getCurrentPlayer()

        // Only a known player who has not paid is prompted to go pro; a null player finishes the
        // same way as a paid one.
        if (currentPlayer != null && !currentPlayer.isPaiedPlayer) {
            analyticsManager.logEventWithParamsVarargs("Go-Pro_Prompted")
            navigationEvents.postValue(NavigationEvent.OnGoPro())

        } else {
            navigationEvents.postValue(NavigationEvent.OnDone())
        }
    }


    sealed class NavigationEvent {
        data class OnDone(val any: Any? = null) : NavigationEvent()
        data class OnGoPro(val any: Any? = null) : NavigationEvent()
        data class OnBack(val any: Any? = null) : NavigationEvent()
        data class OnNextPractice(
            val practiceId: Int,
            val drillVersionId: Int,
            val isLocked: Boolean,
        ) : NavigationEvent()
    }

}
