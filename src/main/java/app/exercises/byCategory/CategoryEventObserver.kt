/*
 * Turns each event from the category exercises view model into navigation on the given fragment:
 * going back, opening a selected exercise, or opening the GoPro destination. A value of any other
 * type matches no branch and is ignored.
 */
package app.exercises.byCategory

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils
import app.play.playform.features.exercises.byCategory.CategoryExercisesFragment

class CategoryEventObserver<T>(private val fragment: CategoryExercisesFragment) : Observer<T> {


    override fun onChanged(t: T) {


        when (t) {

            is CategoryExercisesViewModel.Event.OnBack -> {

                with(AppUtils) { fragment.safePopBackStack() }
            }

            is CategoryExercisesViewModel.Event.OnExerciseSelected -> {
                val directions = ActionCategoryExercisesToExerciseDirections(t.execriseId, null)
                AppUtils.safeNavigateToDirections(fragment, directions)
            }

            is CategoryExercisesViewModel.Event.GoPRO -> {
                // apply adds the "isIndependace" entry to the directions' arguments before they
                // are handed to navigation, so the destination receives it.
                val directions = ActionCategoryExercisesToGoProDirections().apply {
                    this.arguments.put("isIndependace", true)
                }

                AppUtils.safeNavigateToDirections(fragment, directions)
            }
        }//.end when 

    }
}
