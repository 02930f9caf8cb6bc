/*
 * On every emitted value, whatever it holds, collapses the team filter via
 * setFilterExpanded(false).
 */
package app.drills.execute

import androidx.lifecycle.Observer
import app.play.playform.features.drills.drillExecute.TranieSelectionView
import app.play.playform.models.v2.CoachTeam

internal class SelectionFlagObserver<T>(private val view: TranieSelectionView) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val values = t as CoachTeam?
        view.teamFilterViewModel.setFilterExpanded(false)
    }
}
