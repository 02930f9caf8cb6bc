/*
 * Moves the workout pager one page forward when a repetitions page's button is tapped. It finds
 * the tapped holder's adapter position and smoothly scrolls to the position after it.
 */
package app.workout.execute

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.features.workouts.theWorkout.executeWorkout.ExecuteWorkoutFragment

class NextPageClickListener(
    private val holder: ExecuteWorkoutFragment.RepetesViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = holder.fragment
        val workoutPager = fragment.requireView().findViewById<RecyclerView>(R.id.workoutPager)
        // The position comes from the holder's own view, so the step is relative to the page that
        // was tapped.
        val position = workoutPager.getChildAdapterPosition(holder.view)
        val nextPosition = position + 1
        fragment.requireView().findViewById<RecyclerView>(R.id.workoutPager).smoothScrollToPosition(
            nextPosition
        )

    }
}
