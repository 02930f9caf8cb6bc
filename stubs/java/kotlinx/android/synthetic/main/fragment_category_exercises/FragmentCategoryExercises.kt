// Stands for the kotlinx.android.synthetic accessors of layout fragment_category_exercises (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_category_exercises

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R

val Fragment.exercisesList: RecyclerView get() = requireView().findViewById(R.id.exercisesList)
