/*
 * Forwards each card click to whatever onDrillClicked the adapter holds at that moment, doing
 * nothing while it is unset.
 */
package app.mainfeed.viewmodel.ui

import app.play.playform.models.v2.Drill

class QuickMeasureDrillRelay(private val adapter: QuickMeasureAdapter) : (Drill, Boolean) -> Unit {
    override fun invoke(drill: Drill, blocked: Boolean) {
        adapter.onDrillClicked?.invoke(drill, blocked)
    }
}
