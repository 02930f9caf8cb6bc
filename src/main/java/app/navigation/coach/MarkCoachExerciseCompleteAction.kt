/*
 * Marks the exercise complete on the IO dispatcher using the exercise currently held by
 * coachExercise, which can be null before loading finishes. It then clears loading, posts a
 * success result and logs the click with the workout id.
 */
package app.navigation.coach

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoachExerciseViewModel.markCoachExerciseComplete() = viewModelScope.launch(Dispatchers.IO) {
    val exercise = coachExercise.value
    workoutsRepository.markCoachExerciseComplete(workoutId, exercise)
    isLoading.postValue(false)
    uiResults.postValue(CoachExerciseViewModel.ViewResult.SuccessfullyConfirmation())
    analyticsManager.logEventWithParamsVarargs("Coach_Drill_Done_Clicked", "id" to workoutId)
}
