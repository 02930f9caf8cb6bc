/*
 * Turns each instructions-screen event into fragment navigation. Back pops the stack, next
 * navigates onward through AppUtils.safeNavigateToDirections, and the video event starts
 * PlayVideoActivity with the event's URL. A null event does nothing.
 */
package app.drill.directions

import app.analytics.EventLogger.AppUtils.safePopBackStack
import androidx.lifecycle.Observer
import app.analytics.EventLogger.AppUtils
import app.play.playform.features.drills.drillInstractions.DrillInstractionsFragment
import app.play.playform.features.video_player.PlayVideoActivity

class DrillInstructionsObserver(private val fragment: DrillInstractionsFragment) :
    Observer<DrillInstructionsViewModel.InstructionsEvent> {

    override fun onChanged(event: DrillInstructionsViewModel.InstructionsEvent?) {
        when (event) {
            null -> Unit
            is DrillInstructionsViewModel.InstructionsEvent.OnBackClicked -> {
                // When safePopBackStack returns false, the activity is finished instead, so back
                // still leaves the screen.
                if (!fragment.safePopBackStack()) {
                    fragment.finishActivity()
                }
            }

            is DrillInstructionsViewModel.InstructionsEvent.OnNext -> {
                // Builds the directions with fixed arguments and hands them to
                // AppUtils.safeNavigateToDirections instead of navigating directly.
                DrillInstructionsToExecuteDrillDirections(
                    1,
                    2,
                    3,
                    null
                ).let { AppUtils.safeNavigateToDirections(fragment, it) }
            }

            is DrillInstructionsViewModel.InstructionsEvent.OpenInstractionVideo -> {
                // requireContext throws if the fragment is no longer attached when the event
                // arrives.
                PlayVideoActivity.start(
                    fragment.requireContext(),
                    event.url, true
                )
            }
        }
    }
}
