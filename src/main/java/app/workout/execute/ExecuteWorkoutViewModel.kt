/*
 * Backs the workout execution screen by deriving its state from a WorkoutSharedViewModel. The page
 * title and the selected exercise come through as LiveData, and the exercise title is mapped from
 * the selected exercise. The last-exercise check and completeExercise read the current values of
 * those LiveData, and completeExercise sends a COMPLETE activity through the repository.
 * closeEvents is a SingleLiveEvent that carries ExecuteEvent values out to the view.
 */
package app.workout.execute

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.WorkoutExercise
import app.play.playform.network.requests.WorkoutActivityAction
import app.ui.helpers.SingleLiveEvent
import app.workouts.theWorkout.WorkoutSharedViewModel
import kotlinx.coroutines.launch

class ExecuteWorkoutViewModel(
    val sharedViewModel: WorkoutSharedViewModel,
    val workoutsRepository: WorkoutsRepository,
    val analyticsManager: EventLogger
) : ViewModel() {

    /**
     * Each event has an optional payload and defaults it to null.
     */
    sealed class ExecuteEvent {
        data class OnBackEvent(var any: Any? = null) : ExecuteEvent()
        data class OnCloseEvent(var any: Any? = null) : ExecuteEvent()
        data class CompleteExerciseEvent(var any: Any? = null) : ExecuteEvent()
        data class CompleteWorkoutEvent(var any: Any? = null) : ExecuteEvent()
    }


    val workoutTitle: LiveData<String?> = sharedViewModel.pageTitle


    /**
     * The identity mapper gives a LiveData that mirrors selectedExercise. Transformations.map only
     * tracks its source while it has an active observer, so its value can be stale or null when
     * read from code that is not observing it.
     */
    val currentExercise: LiveData<WorkoutExercise?> =
        Transformations.map(sharedViewModel.selectedExercise, WorkoutExerciseMapper)
    private object WorkoutExerciseMapper : Function<WorkoutExercise?, WorkoutExercise?> {
        override fun apply(input: WorkoutExercise?): WorkoutExercise? {
            return input
        }
    }

    /**
     * Gives true only when the current exercise and the shared list are both set and the exercise
     * sits at the list's last index. Any null falls through to false because of the == true
     * comparison. For example, with 3 exercises and the current one at index 2, 2 == 2 gives true.
     */
    fun isLastExercise(): Boolean =
        currentExercise.value?.let { current ->
            sharedViewModel.exercises.value?.let { IsLastExerciseCheck().invoke(current, it) }
        } == true
    private class IsLastExerciseCheck : (WorkoutExercise, List<WorkoutExercise>) -> Boolean {
        override fun invoke(current: WorkoutExercise, list: List<WorkoutExercise>): Boolean {
            return list.indexOf(current) == list.lastIndex
        }
    }


    /**
     * A SingleLiveEvent is used here so that a close or back event is not delivered again to a new
     * observer.
     */
    val closeEvents = SingleLiveEvent<ExecuteEvent>()

    val exerciseTitle: LiveData<String?> =
        Transformations.map(currentExercise, ExerciseTitleMapper())
    /**
     * Gives null when there is no exercise, or when that exercise has no title.
     */
    private class ExerciseTitleMapper : Function<WorkoutExercise?, String?> {
        override fun apply(input: WorkoutExercise?): String? {
            return input?.exercise?.title
        }
    }


    /**
     * The call is launched in viewModelScope, so it is cancelled if the ViewModel is cleared. A
     * null exercise id or workout id is passed on to the repository unchanged.
     */
    fun completeExercise() {
        viewModelScope.launch {
            val action: WorkoutActivityAction = WorkoutActivityAction.COMPLETE
            val exerciseId: Int? = currentExercise.value?.id
            val workoutId: Int? = sharedViewModel.workout.value?.id
            workoutsRepository.sendWorkoutActivity(action, exerciseId, workoutId)
        }
    }

}
