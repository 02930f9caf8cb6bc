/*
 * Turns each event from the recommended-exercises screen into an action on the fragment. It can
 * pop the back stack, log an analytics event and then navigate to a category or an exercise, or
 * navigate to the toGoPro destination with a flag set. Every navigation goes through
 * AppUtils.safeNavigateToDirections, and going back goes through safePopBackStack.
 */
package app.nav.workout

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.exercises.RecomendedExercisesFragment
import app.play.playform.features.exercises.RecomendedExercisesFragmentDirections
import app.nav.workout.RecommendedExercisesViewModel.Event
import app.nav.workout.RecommendedExercisesViewModel.Event.GoPRO
import app.nav.workout.RecommendedExercisesViewModel.Event.OnBack
import app.nav.workout.RecommendedExercisesViewModel.Event.OnCategory
import app.nav.workout.RecommendedExercisesViewModel.Event.OnExerciseSelected

class EventObserver(val fragment: RecomendedExercisesFragment) : Observer<Event> {

    override fun onChanged(event: Event?) {
        when (event) {
            is OnBack -> fragment.safePopBackStack()
            is OnCategory -> {
                // A null environment reaches the directions as a null string, while analytics
                // records it as "any".
                val action = RecomendedExercisesFragmentDirections
                    .toCategoryExercises(event.environment?.toString(), event.category.toString())
                fragment.tracker.logEvent(
                    "vc_Drill_Category_clicked",
                    "category" to event.category.toString(),
                    "environment" to (event.environment?.toString() ?: "any")
                )
                AppUtils.safeNavigateToDirections(fragment, action)
            }
            is OnExerciseSelected -> {
                // The exercise id is used both as the analytics id and as the destination
                // argument, and it is logged before navigating.
                fragment.tracker.logEvent(
                    "vc_Drill_clicked",
                    "id" to event.execriseId
                )

                val action = RecomendedExercisesFragmentDirections.toExerciseFragment(event.execriseId)
                AppUtils.safeNavigateToDirections(fragment, action)
            }
            is GoPRO -> {
                // The flag is set on the directions' arguments after they are built and before
                // navigation starts.
                val action = RecomendedExercisesFragmentDirections.toGoPro().apply { arguments["isIndependace"] = true }
                AppUtils.safeNavigateToDirections(fragment, action)
            }
            // A null event matches this branch and does nothing.
            null -> {}
        }
    }

}
