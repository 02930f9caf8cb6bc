// Stands for the kotlinx.android.synthetic accessors of layout fragment_practice_stopped (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_practice_stopped

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.play.playform.R

val Fragment.drillStoppedRetry: TextView get() = requireView().findViewById(R.id.drillStoppedRetry)
