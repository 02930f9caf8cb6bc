// Stands for the kotlinx.android.synthetic accessors of layout fragment_workouts (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_workouts

import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.features.workouts.workoutsList.WorkoutList

val Fragment.dailyWorkoutListFull: WorkoutList get() = requireView().findViewById(R.id.dailyWorkoutListFull)
