/*
 * Marks only the age-group view at the emitted index as selected; index 1 selects the second view,
 * and null clears them all.
 */
package app.play.playform.features.tournamentNew.listeners

import androidx.lifecycle.Observer
import app.play.playform.features.tournamentNew.TournamentFragment

class TabSelectionObserver(private val fragment: TournamentFragment) : Observer<Int?> {
    override fun onChanged(index: Int?) {
        fragment.ageGroupViews.forEachIndexed { i, view ->
            view.isSelected = (index != null) && (i == index)
        }
    }
}
