/*
 * Backs the start-workout screen with display LiveData derived from a WorkoutSharedViewModel. On
 * construction it posts the page title and a loading flag to the shared model, then launches
 * SetWorkoutIdCoroutine with startIndex. The workout, exercise count, title, equipment text and
 * pro-access flag are all mapped from the shared model's workout, so they follow every change to
 * it. One-off actions reach the fragment through events, a SingleLiveEvent that click listeners
 * post StartExercise or OnBack into.
 */
package app.navigation.startworkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.common.CombinedLiveData
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.models.Workout
import app.play.playform.models.WorkoutExercise
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.workouts.theWorkout.SetWorkoutIdCoroutine
import app.workouts.theWorkout.WorkoutSharedViewModel
import kotlinx.coroutines.launch
import java.util.Locale

class StartWorkoutViewModel(
    val sharedViewModel: WorkoutSharedViewModel,
    workoutsRepository: WorkoutsRepository,
    uiUtilsImpl: UiUtilsImpl,
    val playerRepository: PlayerRepository,
    val startIndex: Int,
    val pageTitle: String

) : ViewModel() {
    /**
     * Both events are data classes with an optional payload, so two instances with equal payloads
     * compare equal.
     */
    sealed class StartWorkoutEvent() {
        data class StartExercise(var any: Any? = null) : StartWorkoutEvent()
        data class OnBack(var any: Any? = null) : StartWorkoutEvent()

    }

    val events = SingleLiveEvent<StartWorkoutEvent>()

    val title: LiveData<String>
    val workout: LiveData<Workout?>
    val exerciseCount: LiveData<Int?>
    val workoutTitle: LiveData<String?>
    val exercises: LiveData<List<WorkoutExercise>>
    val equipmentNames: LiveData<String?>
    val proAccess: LiveData<Boolean>

    init {

        sharedViewModel.pageTitle.postValue(pageTitle)
        sharedViewModel.isLoading.postValue(true)
        // runs in the shared view model's scope so loading outlives this screen's view model
        sharedViewModel.viewModelScope.launch {
            SetWorkoutIdCoroutine(sharedViewModel, startIndex).setWorkoutId()
        }

        // title is the same LiveData that init posted pageTitle into above.
        title = sharedViewModel.pageTitle
        workout = sharedViewModel.workout.map { it }
        // A null workout or a null exercise list yields a null count rather than 0.
        exerciseCount = workout.map { it?.workoutExercises?.size }
        workoutTitle = workout.map { it!!.title }
        exercises = sharedViewModel.exercises
        equipmentNames =
                workout.map {
                    // Example: exercises whose equipment keys are a, b and a again give two
                    // titles, each capitalized with the default locale and joined with ", ". A
                    // null workout or exercise list gives null, and exercises with no exercise or
                    // equipment add nothing.
                    it?.workoutExercises
                            ?.flatMap { it.exercise?.equipments ?: emptyList() }
                            ?.distinctBy { it.key }
                            ?.map { it.title?.capitalize(Locale.getDefault()) }
                            ?.joinToString()
                }
        // true when the workout needs a higher access level than the player has
        proAccess = CombinedLiveData(playerRepository.accessLevelLiveData, workout).map {
            // A missing player level or workout level counts as 0. For example, player level 1 and
            // workout level 2 give true, while equal levels give false.
            val userLevel = it?.first ?: 0
            val workoutLevel = it.second?.accessLevel?.level ?: 0
            return@map workoutLevel > userLevel
        }

    }

}
