/*
 * Turns AssessmentViewModel events into navigation for the given fragment: popping the back stack,
 * opening the go-pro screen through a generated direction, or starting the drills activity for a
 * drill id.
 */
package app.assessment

import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.play.playform.features.assessments.AssessmentFragment
import app.play.playform.features.drills.DrillsActivity

class NavigationObserver(private val fragment: AssessmentFragment) : Observer<AssessmentViewModel.Event?> {

    override fun onChanged(event: AssessmentViewModel.Event?) {
        // Null and any other event do nothing; for go-pro, isIndependace is set to true in the
        // direction's arguments before navigating.
        when (event) {
            is AssessmentViewModel.Event.OnBack         ->
                with(EventLogger.AppUtils) { fragment.safePopBackStack() }
            is AssessmentViewModel.Event.OpenGoPro      ->
                EventLogger.AppUtils.safeNavigateToDirections(fragment,
                                                     AssessmentFragmentDirections.actionAssessmentFragmentToGoProFragment()
                                                       .apply { arguments["isIndependace"] = true })
            is AssessmentViewModel.Event.OpenDrill      -> {
                // fragment.context is null while the fragment is detached, and it is passed to
                // start as it is.
                DrillsActivity.start(fragment.context, event.drillId, -1)
            }
            else                                        -> {}
        }
    }

}
