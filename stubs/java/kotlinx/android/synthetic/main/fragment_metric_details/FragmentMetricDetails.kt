// Stands for the kotlinx.android.synthetic accessors of layout fragment_metric_details (the Kotlin
// Android Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_metric_details

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R

val Fragment.metricInsigths: RecyclerView get() = requireView().findViewById(R.id.metricInsigths)
