// Stands for the kotlinx.android.synthetic accessors of layout fragment_assessment (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_assessment

import androidx.fragment.app.Fragment
import app.play.playform.R
import app.play.playform.features.assessments.AssessmentView

val Fragment.assessmentView: AssessmentView get() = requireView().findViewById(R.id.assessmentView)
