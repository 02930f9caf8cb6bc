/*
 * Routes drills-opening view model events to the fragment. OpenDrill navigates to the drill
 * instructions destination, and OnBackClicked finishes the host activity rather than popping a
 * back stack entry.
 */
package app.drills.opening

import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.play.playform.R
import app.play.playform.features.drills.drillOpening.DrillsOpeningFragment

class DrillsOpeningObserver constructor(private val fragment: DrillsOpeningFragment) : Observer<DrillsOpeningViewModel.Event> {

    override fun onChanged(event: DrillsOpeningViewModel.Event?) {
        when (event) {
            // A null event is ignored.
            null -> Unit
            is DrillsOpeningViewModel.Event.OpenDrill -> {
                EventLogger.AppUtils.safeNavigateToId(fragment, R.id.action_drillsOpeningFragment_to_drillInstractionsFragment)
            }
            is DrillsOpeningViewModel.Event.OnBackClicked -> {
                fragment.finishActivity()
            }
        }
    }
}
