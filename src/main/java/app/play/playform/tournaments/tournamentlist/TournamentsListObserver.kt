/*
 * Stores each non-null player access level on the tournaments list and then redraws the whole
 * RecyclerView, so every row rebinds against the new level. A null value changes nothing.
 */
package app.play.playform.tournaments.tournamentlist

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.features.tournamentNew.tournamesList.TournamentsList

class TournamentsListObserver(
    private val tournamentsList: TournamentsList,
) : Observer<Int?> {
    override fun onChanged(number: Int?) {
        if (number != null) {
            val value = number.toInt()
            tournamentsList.playerAccessLevel = value
            tournamentsList.findViewById<RecyclerView>(R.id.theList).adapter?.run {
                notifyDataSetChanged()
            }
        }
    }
}
