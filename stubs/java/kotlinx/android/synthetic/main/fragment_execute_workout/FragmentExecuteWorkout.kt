// Stands for the kotlinx.android.synthetic accessors of layout fragment_execute_workout (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_execute_workout

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.features.workouts.theWorkout.instractions.WorkoutInstractionView

val Fragment.workoutInstractionViewBottom: WorkoutInstractionView get() = requireView().findViewById(R.id.workoutInstractionViewBottom)
val Fragment.workoutInstractionBottomSheet: CardView get() = requireView().findViewById(R.id.workoutInstractionBottomSheet)
val Fragment.shadowBackground: View get() = requireView().findViewById(R.id.shadowBackground)
val Fragment.toggleBottomSheetImage: ImageView get() = requireView().findViewById(R.id.toggleBottomSheetImage)
val Fragment.workoutPager: RecyclerView get() = requireView().findViewById(R.id.workoutPager)
