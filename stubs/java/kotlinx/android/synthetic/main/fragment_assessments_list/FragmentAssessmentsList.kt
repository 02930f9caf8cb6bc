// Stands for the kotlinx.android.synthetic accessors of layout fragment_assessments_list (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_assessments_list

import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.features.assessments.AssessmentsList

val Fragment.assessmentsList: AssessmentsList get() = requireView().findViewById(R.id.assessmentsList)
