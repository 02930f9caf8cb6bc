// Stands for the kotlinx.android.synthetic accessors of layout fragment_recommended_exercises (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_recommended_exercises

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R

val Fragment.pysicalIndoorList: RecyclerView get() = requireView().findViewById(R.id.pysicalIndoorList)
val Fragment.pysicalOutdoorList: RecyclerView get() = requireView().findViewById(R.id.pysicalOutdoorList)
val Fragment.technicalList: RecyclerView get() = requireView().findViewById(R.id.technicalList)
