/*
 * Reads the active training plan from shared preferences, derives UI state from it and handles the
 * three plan buttons. Every derived LiveData maps trainingPlan, so one saveActiveTrainingPlan call
 * refreshes the flags, labels and task count together. Each button writes a new or null plan
 * inside viewModelScope and then emits OnBack on navigation, which the back observer turns into a
 * back press. Creating the view model also starts a refresh of the dribbling segment list.
 */
package app.trainingplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.data2.SharedpreferencesRepository as SharedPreferencesRepository
import app.play.playform.features.segments.DrillSegment
import app.play.playform.models.v2.TrainingPlan
import app.play.playform.repositories.SegmentsRepository
import app.ui.helpers.SingleLiveEvent
import java.util.Date
import kotlinx.coroutines.launch

class TrainingPlanViewModel(
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val segmentsRepository: SegmentsRepository,
    val analyticsManager: EventLogger
) : ViewModel() {

    /**
     * Transformations.map only recomputes while the result is observed, so the derived values
     * update once the view observes them.
     */
    val trainingPlan: LiveData<TrainingPlan?> = Transformations
        .map(sharedPreferencesRepository.observeActivePlan(), TrainingPlanIdentityMapper())

    val isNoPlan: LiveData<Boolean> = Transformations
        .map(trainingPlan, TrainingPlanFlagMapper(TrainingPlanFlagMapper.IS_NO_PLAN))

    val isInProgress: LiveData<Boolean> = Transformations
        .map(trainingPlan, TrainingPlanFlagMapper(TrainingPlanFlagMapper.IS_IN_PROGRESS))

    val isCompleted: LiveData<Boolean> = Transformations
        .map(trainingPlan, TrainingPlanFlagMapper(TrainingPlanFlagMapper.IS_COMPLETED))

    val dayLabel: LiveData<String?> = Transformations
        .map(trainingPlan, TrainingPlanTextMapper(TrainingPlanTextMapper.day))

    val startDateLabel: LiveData<String?> = Transformations
        .map(trainingPlan, TrainingPlanTextMapper(TrainingPlanTextMapper.startDate))

    val completedTaskCount: LiveData<Int?> = Transformations
        .map(trainingPlan, CompletedTaskCounter())

    val navigation = SingleLiveEvent<ViewState>()

    sealed class ViewState {
        data class OnBack(val any: Any? = null): ViewState()
    }

    /**
     * Runs once per view model instance, and none of the LiveData here waits for it.
     */
    init {
        viewModelScope.launch {
            segmentsRepository.updateSegmentList(DrillSegment.DRIBBLING.apiName)
        }
    }

    fun onDoItAgainClicked() {
        viewModelScope.launch {
            // A fresh plan, starting now and with no tasks, replaces the active one. OnBack is
            // emitted only after the save call returns.
            sharedPreferencesRepository.saveActiveTrainingPlan(TrainingPlan(Date(), emptyMap()))
            navigation.postValue(ViewState.OnBack())
        }
    }

    fun onJoinNowClicked() {
        viewModelScope.launch {
            sharedPreferencesRepository.saveActiveTrainingPlan(TrainingPlan(Date(), emptyMap()))
            // Setting value directly works because viewModelScope dispatches on the main thread.
            navigation.value = ViewState.OnBack()
        }
    }

    fun onQuitPlanClicked() {
        viewModelScope.launch {
            // Saving null clears the plan, so isNoPlan turns true and the other two flags turn
            // false.
            sharedPreferencesRepository.saveActiveTrainingPlan(null)
            navigation.postValue(ViewState.OnBack())
        }
    }

}
