/*
 * Feeds each emitted team list to the adapter and preselects its first team. A null or empty list
 * is still submitted but selects nothing.
 */
package app.drills.execute

import androidx.lifecycle.Observer
import app.play.playform.features.drills.drillExecute.TranieSelectionView
import app.play.playform.models.v2.CoachTeam

internal class SelectionListObserver<T>(private val view: TranieSelectionView) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val list = t as List<CoachTeam>?
        view.teamAdapter.submitList(list)
        // Preselect the first team
        if (list != null && list.isNotEmpty()) {
            val team = list[0]
            // postValue is delivered later on the main thread, so observers see the selection
            // after this returns.
            view.teamFilterViewModel.selectedTeam.postValue(team)
        }
    }
}
