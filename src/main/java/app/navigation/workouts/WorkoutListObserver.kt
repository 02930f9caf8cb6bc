package app.navigation.workouts

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.features.workouts.workoutsList.WorkoutList

class WorkoutListObserver<T>(val list: WorkoutList): Observer<T>{
    override fun onChanged(t: T) {
        (t as Int?)?.let {
            list.playerAccessLevel = it
            // Redraws every row so they pick up the new access level.
            list.findViewById<RecyclerView>(R.id.theList).adapter?.notifyDataSetChanged()
        }
    }
}
