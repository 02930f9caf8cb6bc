/*
 * Pushes each new exercise list from the observed data into the adapter of the main feed exercises
 * list.
 */
package app.mainfeed.drills.mainDrills

import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.exercises.ExercisesMainFeedList
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.models.ExecutableExercise

class ExercisesObserver(private val fragment: MainDrillsFragment) : Observer<List<ExecutableExercise>?> {

    override fun onChanged(list: List<ExecutableExercise>?) {
        list?.let {
            val excersizesList: ExercisesMainFeedList =
                    fragment.requireView().findViewById(R.id.excersizes)
            // The whole list is submitted as is, so an empty list clears the shown items; a null
            // value leaves them unchanged.
            excersizesList.adapter.submitList(it)
        }
    }

}
