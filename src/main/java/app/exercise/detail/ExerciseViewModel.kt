/*
 * Holds the state of one exercise's detail screen. The exercise LiveData from the DAO feeds every
 * display field through Transformations.map, and pairs of those fields are combined into flags. On
 * creation it refreshes this exercise through the repository on the IO dispatcher while isLoading
 * is true. Marking the exercise complete writes through the repository, then emits a one-shot
 * event and logs analytics.
 */
package app.exercise.detail

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.WorkoutsRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.ui.common.CombinedLiveData
import kotlinx.coroutines.launch

class ExerciseViewModel(
    private val exerciseId: Int,
    val uiUtilsImpl: UiUtilsImpl,
    val challangeUtil: ScoreFormatter,
    private val workoutsRepository: WorkoutsRepository,
    resouceHelper: MediaShareHelper,
    private val analyticsManager: EventLogger,
) : ViewModel() {

    val exercise = workoutsRepository.executableExerciseDao.getById(exerciseId)

    val isLoading = MutableLiveData<Boolean>(false)
    val uiActions = SingleLiveEvent<UiAction>()
    val events = SingleLiveEvent<ExerciseEvent>()

    val isNotCompleteSignal: MutableLiveData<Boolean> = MutableLiveData()

    val category: LiveData<String?> = Transformations.map(exercise, ExerciseSelectorMapper(0, this))
    /**
     * Derives the not-completed flag, and a null exercise counts as not incomplete. Each run also
     * posts the opposite value into isNotCompleteSignal, which arrives later because postValue is
     * asynchronous.
     */
    val isNotComplete = Transformations.map(exercise) { executableExercise ->
        val notComplete = executableExercise?.isCompleted == false
        isNotCompleteSignal.postValue(!notComplete)
        notComplete
    }

    val instructions = Transformations.map(exercise, InstructionsMapper)
    val description = Transformations.map(exercise, ExerciseTextMapper.descriptionMapper)
    val title = Transformations.map(exercise, ExerciseTextMapper.titleMapper)
    val executionEnvironment: LiveData<String?> =
        Transformations.map(exercise, ExerciseSelectorMapper(1, this))
    val coachName =
        Transformations.map(exercise, ExerciseSelectorMapper(2, this))
    val equipments = Transformations.map(exercise, ExerciseTextMapper.equipmentMapper)
    val hasCategoryAndEnvironment =
        Transformations.map(CombinedLiveData(category, executionEnvironment), BothNonEmptyMapper)
    /**
     * True only when isNotComplete and isNotCompleteSignal both currently hold true.
     */
    val canMarkComplete = Transformations.map(CombinedLiveData(
        isNotComplete, isNotCompleteSignal
    ), BothTrueMapper)

    init {
        // postValue is used here and inside the coroutine because the work runs off the main
        // thread, and isLoading stays true until the update call returns.
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            workoutsRepository.updateExecutableExercises(listOf(exerciseId))
            isLoading.postValue(false)
        }
    }

    sealed class UiAction {
        data class OnBack(val any: Any? = null) : UiAction()
        data class ShowVideoOnFullScreen(val video: String? = null) : UiAction()
    }

    sealed class ExerciseEvent {
        data class SuccessfullyConfirmation(val any: Any? = null) : ExerciseEvent()
    }

    fun markCoachExerciseComplete() {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the current exercise value, which is null if the LiveData has not been set
            // yet.
            workoutsRepository.markExecutableExerciseComplete(exerciseId, exercise.value)
            isLoading.postValue(false)
            events.postValue(
                ExerciseEvent.SuccessfullyConfirmation()
            )
            analyticsManager.logEventWithParamsVarargs(
                "vc_Drill_Done_Clicked", "id" to exerciseId
            )
        }
    }
}
