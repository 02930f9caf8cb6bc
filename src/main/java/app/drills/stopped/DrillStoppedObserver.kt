/*
 * Turns drill-stopped events into fragment actions: onBack pops one back stack entry, while
 * OnClose finishes the whole host activity, and a null event does nothing.
 */
package app.drills.stopped

import app.analytics.EventLogger.AppUtils.safePopBackStack
import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.play.playform.features.drills.drillStopped.DrillStoppedFragment

class DrillStoppedObserver(private val fragment: DrillStoppedFragment) : Observer<DrillStoppedViewModel.Event> {

    override fun onChanged(event: DrillStoppedViewModel.Event?) {
        when (event) {
            null -> Unit
            is DrillStoppedViewModel.Event.onBack -> {
                fragment.safePopBackStack()
            }
            is DrillStoppedViewModel.Event.OnClose -> {
                fragment.finishActivity()
            }
        }
    }
}
