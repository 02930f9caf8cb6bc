/*
 * Exposes the exercise currently selected in a shared workout view model as LiveData for the
 * instructions screen, and reports when that exercise is started. The title, description and set
 * count all come from one exercise stream through small Function mappers, so they update whenever
 * the shared selection changes. startExercise sends the start to the repository first and then
 * logs an analytics event, both inside the view model's scope.
 */
package app.workout.instructions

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

class WorkoutInstructionsViewModel(
    val shardViewModel: WorkoutSharedViewModel,
    val workoutsRepository: WorkoutsRepository,
    private val analyticsManager: EventLogger
) : ViewModel() {

    val workoutTitle: LiveData<String> = shardViewModel.pageTitle

    /**
     * Passes the selection through unchanged, but as a derived LiveData its value only follows the
     * selection while it, or a field built on it, is observed.
     */
    val exercise: LiveData<WorkoutExercise?> = Transformations.map(shardViewModel.selectedExercise, WorkoutExerciseIdentityFunction.instance)

    val events = SingleLiveEvent<Event>()

    val exerciseDescription: LiveData<String?> = Transformations.map(exercise, ExerciseTextFunction.descriptionMapper)

    val setCount: LiveData<Int> = Transformations.map(exercise, SetCountFunction.instance)

    val exerciseTitle: LiveData<String?> = Transformations.map(exercise, ExerciseTextFunction.titleMapper)

    fun startExercise() {
        viewModelScope.launch {
            // A missing workout or exercise is sent as id 0, so with no exercise value yet the
            // repository receives START for exercise 0.
            val workoutId = shardViewModel.workout.value?.id ?: 0
            val exerciseId = exercise.value?.id ?: 0
            workoutsRepository.sendWorkoutActivity(WorkoutActivityAction.START, exerciseId, workoutId)
            analyticsManager.logEventWithParamsVarargs(
                "Workout_Started",
                "workoutid" to workoutId,
                "exerciseId" to exerciseId
            )
        }
    }
    private class WorkoutExerciseIdentityFunction : Function<WorkoutExercise?, WorkoutExercise?> {
        override fun apply(input: WorkoutExercise?): WorkoutExercise? {
            return input
        }

        companion object {
            val instance = WorkoutExerciseIdentityFunction()
        }
    }

    private class SetCountFunction : Function<WorkoutExercise?, Int> {
        override fun apply(input: WorkoutExercise?): Int {
            // Any null link in the chain gives 0, and a routine with 3 sets gives 3.
            return input?.exercise?.routine?.sets?.size ?: 0
        }

        companion object {
            val instance = SetCountFunction()
        }
    }

    // mode 0 maps to the exercise description, mode 1 to its title
    private class ExerciseTextFunction(private val mode: Int)
        : Function<WorkoutExercise?, String?> {

        override fun apply(input: WorkoutExercise?): String? {
            // Any mode other than 0 or 1 throws, so only the two companion instances are safe to
            // use.
            return when (mode) {
                0 -> input?.exercise?.description
                1 -> input?.exercise?.title
                else -> throw NullPointerException()
            }
        }

        companion object {
            val descriptionMapper = ExerciseTextFunction(0)
            val titleMapper = ExerciseTextFunction(1)
        }
    }

    sealed class Event {
        data class WorkoutCloseEvent(var any: Any? = null) : Event()
        data class WorkoutStartEvent(var any: Any? = null) : Event()
        data class WorkoutResultEvent(var any: Any? = null) : Event()
    }
}
