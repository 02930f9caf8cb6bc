// Stands for the kotlinx.android.synthetic accessors of layout fragment_see_all_quick_measurment (the
// Kotlin Android Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_see_all_quick_measurment

import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList

val Fragment.quickMeasureListFull: QuickMesuresList get() = requireView().findViewById(R.id.quickMeasureListFull)
