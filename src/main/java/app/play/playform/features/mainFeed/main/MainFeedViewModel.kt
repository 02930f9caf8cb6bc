/*
 * Backs the main feed screen. refreshData starts parallel repository refreshes and, once the
 * calendar day changes, re-fires refreshTrigger so that trainingPlan re-subscribes to the stored
 * active plan. trainingPlan feeds isPlanActive, planIcon, planTitle and the combined
 * todayPractices, title and subtitle values, while isCoach drives quickAccessDrills and
 * showQuickAccess. Combined values are rebuilt by provider objects that read each source's current
 * value. Property initializers run top to bottom, so each derived LiveData must come after the
 * sources it reads.
 */
package app.play.playform.features.mainFeed.main

import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.play.playform.R
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.addSources
import app.play.playform.data2.NotificationRepository
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.data2.TournamentRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.features.segments.DrillSegment
import app.ui.helpers.AppLogger
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.play.playform.models.Tournament
import app.play.playform.models.v2.Drill
import app.play.playform.models.v2.Practice
import app.play.playform.models.v2.TrainingPlan
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.drill.navargs.DrillSegmentItem
import app.mainfeed.viewmodel.ui.ActionItemComparator
import app.mainfeed.viewmodel.ui.TrainingPlanCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Date

class MainFeedViewModel(
    private val tournamentRepository: TournamentRepository,
    private val workoutsRepository: WorkoutsRepository,
    val playerRepository: PlayerRepository,
    private val metaDataRepository: MetaDataRepository,
    val segmentsRepository: SegmentsRepository,
    val sharedPreferencesRepository: SharedpreferencesRepository,
    private val notificationRepository: NotificationRepository,
    val analyticsManager: EventLogger,
    val uiUtilsImpl: UiUtilsImpl,
    challangeUtil: ScoreFormatter
) : ViewModel() {

    sealed class ViewEvent {
        data class ShowNotifications(val any: Any? = null) : ViewEvent()
        data class TeamManagerClicked(val any: Any? = null) : ViewEvent()
        data class SeeAllQuickMessureDrills(val any: Any? = null) : ViewEvent()

    }

    /**
     * TodayPracticesProvider sets this before it launches TrainingPlanCoroutine, so the plan fetch
     * starts at most once while this stays true.
     */
    var planRequested = false

    /**
     * These ids choose which metadata drills init puts into matchingDrills: a drill is kept when
     * its id equals the id of any entry.
     */
    enum class Drills(val id: Int) {
        powerKick(3),
        precissionKick(2),
        agility(1),
        speed(5),
        dribble(6),
        passAccuracy(7)
    }


    private var lastRefreshDate: Date = Date()

    /*
     * On every refresh we check the last time the feed
     * was refreshed. If the date has changed,
     * we trigger a refresh
     */

    fun refreshData() {
        // Work runs on the IO dispatcher. The five async calls are children of this launch and are
        // never awaited, so if one fails the others are cancelled and the handler only logs the
        // failure.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            AppLogger.debug("MainFeedViewModel", "refreshData() failed: $throwable")
        }) {
            AppLogger.debug("MainFeedViewModel", "refreshData(), ")
            async { notificationRepository.fetchNotifications() }
            async { tournamentRepository.refreshTournaments() }
            async { playerRepository.updateCallToAction() }
            async { metaDataRepository.updateDrillsInsightsFromServer() }
            async { workoutsRepository.updateRecommendedPractices() }
        }

        // This check runs at once on the calling thread, not after the fetches, and setting value
        // needs the main thread. Example: a view model built yesterday finds isToday false, stores
        // now, and the null emission makes trainingPlan re-subscribe.
        if (!DateUtils.isToday(lastRefreshDate.time)) {
            lastRefreshDate = Date()
            refreshTrigger.value = null  // if date has changed, trigger an update for live data
        }
    }

    //  Logic to determine if a user is a coach or not:

    val isCoach: LiveData<Boolean?> = playerRepository.currentPlayerLiveData.map(CoachFlagMapper())

    //  Medial/Training plan:

    private val refreshTrigger = SingleLiveEvent<Unit>().apply { value = null }
    /**
     * refreshTrigger must be initialized before this line because switchMap registers it during
     * construction. Every emission, including the first null, swaps in a fresh observeActivePlan
     * source.
     */
    val trainingPlan: LiveData<TrainingPlan?> = refreshTrigger.switchMap {
        sharedPreferencesRepository.observeActivePlan()
    }
    /**
     * False both when no plan is stored and when the stored plan is completed.
     */
    val isPlanActive: LiveData<Boolean> = trainingPlan.map(ActivePlanMapper())

    val dribblingPractices: LiveData<MutableList<Practice>> = segmentsRepository.practiceDao.getBySegmentLive(DrillSegment.DRIBBLING.apiName)
    val todayPractices: MediatorLiveData<List<DrillSegmentItem>?> = MediatorLiveData<List<DrillSegmentItem>?>().apply {
        addSources(arrayOf(trainingPlan, dribblingPractices), TodayPracticesProvider())
    }

    /**
     * Both mappings ignore the plan value and only re-emit fixed resources each time trainingPlan
     * changes.
     */
    val planIcon: LiveData<Drawable?> = trainingPlan.map { uiUtilsImpl.getDrawable(2131231092) }
    val planTitle: LiveData<String> = trainingPlan.map { uiUtilsImpl.getString(R.string.main_me_dribbling) }

    //  All other data

    val matchingDrills = MutableLiveData<List<Drill>>()
    val notificationCount = notificationRepository.unseenCount
    val tournaments: LiveData<List<Tournament>> = tournamentRepository.tournaments
    val callToAction = playerRepository.callToActionLiveData
    val practices: LiveData<MutableList<Practice>> = workoutsRepository.practiceDao.getRecommendedLive()


    /**
     * Mode 1 of PlanSubtitleProvider builds the greeting or the day-progress line from the player,
     * the recommended practices and the plan.
     */
    val title = MediatorLiveData<String>().apply {
        addSources(arrayOf(playerRepository.currentPlayerLiveData, practices, trainingPlan), PlanSubtitleProvider(1, this@MainFeedViewModel))
    }

    val playerPoints = playerRepository.accessLevelLiveData

    val subtitle = MediatorLiveData<String>().apply {
        addSources(arrayOf(practices, trainingPlan), PlanSubtitleProvider(0, this@MainFeedViewModel))
    }

    /**
     * Only an isCoach value of exactly false yields drills. True and null give an empty list, and
     * a null drill list from metadata gives null.
     */
    val quickAccessDrills: LiveData<List<Drill>?> = isCoach.map {
        if (it == false)
            metaDataRepository.getDrills()?.filter { it.isQuickAccessEnable }
                ?.sortedWith(DrillOrderComparator())
        else emptyList()
    }

    val showQuickAccess: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        addSources(arrayOf(quickAccessDrills, isCoach), QuickAccessVisibilityProvider())
    }

    val events: SingleLiveEvent<ViewEvent> = SingleLiveEvent()

    /**
     * Runs after every property above is set, and postValue delivers the value later on the main
     * thread. Example: drills with ids 3, 4 and 7 leave 3 and 7, because 4 matches no Drills
     * entry.
     */
    init {
        metaDataRepository.getDrills()?.let {
            matchingDrills.postValue(it.filter { drill -> !Drills.values().filter { quickMeasureDrill -> quickMeasureDrill.id == drill.id }.isNullOrEmpty() })
        }
    }



    /**
     * Reads whatever trainingPlan and dribblingPractices hold right now, and treats a missing
     * practice list as empty.
     */
    private inner class TodayPracticesProvider : () -> List<DrillSegmentItem>? {
        override fun invoke(): List<DrillSegmentItem>? {
            val trainingPlanValue = trainingPlan.value
            val dribblingPracticesValue = dribblingPractices.value ?: emptyList()


            // An unfinished plan whose current day tasks are null or empty triggers one
            // TrainingPlanCoroutine run. The flag is set first, so a source emission that arrives
            // before the coroutine ends does not launch a second run.
            if (trainingPlanValue != null && !trainingPlanValue.isCompleted) {
                val completed = trainingPlanValue.currentDayTasks.isNullOrEmpty()
                if (completed && !planRequested) {
                    planRequested = true // ensuring coroutine is only called once
                    viewModelScope.launch { TrainingPlanCoroutine(this, this@MainFeedViewModel, trainingPlanValue).run() }
                }
            }

            // Keeps only the dribbling practices that appear in today's tasks. With no plan or no
            // tasks the result is empty.
            val itemsToDisplay = dribblingPracticesValue.filter { practice ->
                (trainingPlanValue?.currentDayTasks?.any { it.practiceId == practice.id } ?: false)
            }
                .map { practice ->
                    with(EventLogger.AppUtils) {
                        // The completed flag comes from the task with the same practice id and
                        // defaults to false.
                        practice.toDrillSegmentItem(
                            DrillSegment.DRIBBLING,
                            trainingPlanValue?.currentDayTasks?.find { it.practiceId == practice.id }?.isCompleted
                                ?: false
                        )
                    }
                }

            return itemsToDisplay.sortedWith(ActionItemComparator())
        }
    }

    /**
     * Shows quick access only for a non-empty drill list together with an isCoach value of exactly
     * false. A null value counts as hidden.
     */
    private inner class QuickAccessVisibilityProvider : () -> Boolean {
        override fun invoke(): Boolean {
            val quickAccessDrillsValue = quickAccessDrills.value
            val currentPlayerLiveDataValue = isCoach.value

            return if (!quickAccessDrillsValue.isNullOrEmpty()) currentPlayerLiveDataValue == false
            else false
        }
    }


}
