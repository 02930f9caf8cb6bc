/*
 * Observes the coach exercise list and shows at most one item, the first after sorting with
 * CoachExerciseOrderComparator, in the fragment's coach workout list.
 */
package app.mainfeed.drills.mainDrills

import androidx.lifecycle.Observer
import app.navigation.coach.CoachExerciseOrderComparator
import app.play.playform.R
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.features.workouts.coachWorkouts.CoachExerciseList
import app.play.playform.models.v2.CoachExercise

class CoachWorkoutsObserver(private val fragment: MainDrillsFragment) : Observer<List<CoachExercise>?> {
    override fun onChanged(drills: List<CoachExercise>?) {
        // A null list is ignored; an empty list submits nothing, so the view keeps whatever it
        // showed before.
        drills?.let {
            val list = fragment.requireView().findViewById<CoachExerciseList>(R.id.coachWorkoutList)
            val priorityAwareList = drills
                    .sortedWith(CoachExerciseOrderComparator())
            // Only the first exercise in priority order is shown
            priorityAwareList.firstOrNull()?.let { first ->
                list.adapter.submitList(listOf(first))
            }
        }
    }
}
