/*
 * Sends a tap on a workout row to the outer list's click listener, along with the workout, the
 * selected flag fixed at construction and the list's title. Nothing happens if no listener is set.
 */
package app.navigation.workouts

import android.view.View
import app.play.playform.features.workouts.workoutsList.WorkoutList
import app.play.playform.models.Workout

class WorkoutItemClickListener( private val holder: WorkoutList.VerticalWorkoutViewHolder,
                                private val selected: Boolean,
                                private val workout: Workout
  ) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.outer.workoutClickListener?.onWorkoutClick(workout, selected, holder.outer.title)
    }
}
