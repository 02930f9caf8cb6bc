/*
 * Handles a tap on an exercise row of the start-workout list. If the view model's proAccess flag
 * is true, it logs a "Go-Pro_Opened" event and navigates to the go-pro screen. Otherwise, if the
 * row is the current exercise and not yet completed, it publishes that exercise to the shared view
 * model and posts a StartExercise event.
 */
package app.navigation.startworkout

import android.view.View
import app.play.playform.features.workouts.theWorkout.workoutOpening.StartWorkoutFragment
import app.analytics.EventLogger.AppUtils

class StartWorkoutClickListener(
    private val parent: StartWorkoutFragment.ExerciseViewHolder,
    private val item: StartWorkoutFragment.ExerciseItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = parent.fragment
        val proAccess = fragment.viewModel.proAccess.value
        // proAccess.value is null until the combined LiveData has emitted, so only an explicit
        // true takes the upgrade path and null falls through to the exercise check.
        if (proAccess == true) {
            val table = "Go-Pro_Opened"
            fragment.analytics.logEventWithParamsVarargs(
                table,
                "ParentScreen" to "Drill"
            )
            val action = StartWorkoutToGoProDirections()
            action.arguments.put("isIndependace", true)
            AppUtils.safeNavigateToDirections(fragment, action)
        } else if (item.isCurrent && !item.item.isCompleted) {
            val viewModel = fragment.viewModel
            val exercise = item.item
            viewModel.sharedViewModel.selectedExercise.postValue(exercise)
            val event = StartWorkoutViewModel.StartWorkoutEvent.StartExercise()
            viewModel.events.postValue(event)
        }
    }

}
