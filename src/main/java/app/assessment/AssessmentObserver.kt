/*
 * Shows a loaded assessment in the fragment's AssessmentView; ifNotNullElse takes the display
 * lambda for a non-null assessment and the logging lambda for null.
 */
package app.assessment

import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils.ifNotNullElse
import app.play.playform.R
import app.play.playform.features.assessments.AssessmentFragment
import app.play.playform.features.assessments.AssessmentView
import app.play.playform.models.Assessment
import app.ui.helpers.AppLogger

class AssessmentObserver(private val fragment: AssessmentFragment) : Observer<Assessment?> {

    override fun onChanged(assessment: Assessment?) {
        assessment.ifNotNullElse(
            { loadedAssessment: Assessment ->
                val assessmentView = fragment.requireView().findViewById<AssessmentView>(R.id.assessmentView)
                assessmentView.setAssessment(loadedAssessment)
            }
        ) { AppLogger.error("TournamentFragment", "initObservers(), Error assesment is null") }
    }

}
