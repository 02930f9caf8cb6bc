/*
 * Exposes one coach exercise, looked up by workoutId, as LiveData and derives display fields from
 * it: labels, title, coach heading and equipment list. Creating the view model starts a background
 * refresh through the repository and sets isLoading around it. Two single-event streams carry
 * actions and results to the screen. The completion state feeds the complete button's enabled
 * flag.
 */
package app.navigation.coach

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.v2.CoachExercise
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.ui.common.CombinedLiveData
import kotlinx.coroutines.launch

class CoachExerciseViewModel(
    val workoutId: Int,
    val uiUtils: UiUtilsImpl,
    val challengeUtil: ScoreFormatter,
    val workoutsRepository: WorkoutsRepository,
    resouceHelper: MediaShareHelper,
    val analyticsManager: EventLogger,
) : ViewModel() {
    
    val coachExercise: LiveData<CoachExercise> = workoutsRepository.coachExerciseDao.getById(workoutId)
    
    val isLoading = MutableLiveData(false)
    
    val uiEvents = SingleLiveEvent<ViewAction>()
    val uiResults = SingleLiveEvent<ViewResult>()
    
    val notCompleteLiveData = MutableLiveData<Boolean>()
    
    val category = coachExercise.map {
        challengeUtil.uiHelper.getCategoryLabel(it?.category)
    }
    
    /**
     * True only for a loaded exercise whose isCompleted is false, so a null exercise gives false;
     * each result also posts its negation to notCompleteLiveData.
     */
    val isNotComplete = coachExercise.map { coachExercise ->
        (coachExercise?.isCompleted == false).also {
            notCompleteLiveData.postValue(!it)
        }
    }
    
    val isCompleteButtonEnabled = Transformations.map(CombinedLiveData(isNotComplete, notCompleteLiveData)) {
        // Both combined values must be exactly true, and a null on either side counts as false.
        it.first == true && it.second == true
    }
    
    val executionEnvironment = coachExercise.map {
        challengeUtil.uiHelper.getEnvironmentLabel(it?.executionEnvironment)
    }
    
    val instructions = coachExercise.map {
        it?.instructions
    }
    
    val description = coachExercise.map {
        it?.description
    }
    
    val title = coachExercise.map {
        it?.title
    }
    
    val coachName = coachExercise.map {
        // A non-blank name is trimmed before formatting, so "  X " becomes "X" in the heading; a
        // null or blank name falls back to the plain heading.
        if (!it?.coachName.isNullOrBlank()) {
            uiUtils.getStringWithArgs(R.string.coach_exercise_title_with_coach_name, it?.coachName?.trim()!!)
        } else {
            uiUtils.getString(R.string.coach_exercise_title)
        }
    }
    
    val equipmentText = coachExercise.map {
        // Keeps the first equipment for each key, then lowercases the titles and joins them with
        // commas: keys a, a, b titled Mat, Pad, Ball give "mat, ball".
        it?.equipments?.distinctBy { equipment ->
            equipment.key
        }?.map { equipment ->
            equipment.title?.lowercase()
        }?.joinToString()
    }
    
    // True only when both the category and the environment labels have text
    val isInfoEmpty = Transformations.map(CombinedLiveData(category, executionEnvironment)) {
        !it.first.isNullOrEmpty() && !it.second.isNullOrEmpty()
    }
    
    
    init {
        // postValue is used because the flag is cleared from the IO coroutine, and loading stays
        // true until updateCoachExercise returns.
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            workoutsRepository.updateCoachExercise(workoutId)
            isLoading.postValue(false)
        }
    }
    
    /**
     * Posted through uiEvents.
     */
    sealed class ViewAction {
        data class OnBack(val any: Any? = null) : ViewAction()
        data class ShowVideoOnFullScreen(val video: String? = null) : ViewAction()
        
    }
    
    /**
     * Posted through uiResults; markCoachExerciseComplete sends SuccessfullyConfirmation.
     */
    sealed class ViewResult {
        data class SuccessfullyConfirmation(val any: Any? = null) : ViewResult()
    }

}
