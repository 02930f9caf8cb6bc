/*
 * Handles a tap on a tournament row. It first logs a Tournament_Clicked event with the tournament
 * id, then passes the tournament and its premium flag to the list's click listener, if one is set.
 */
package app.play.playform.tournaments.tournamentlist

import android.view.View
import app.play.playform.features.tournamentNew.tournamesList.TournamentsList
import app.play.playform.models.Tournament

class TournamentClickListener(
    private val owner: TournamentsList.ChallengeViewHolder.TournamentViewHolder,
    private val tournament: Tournament,
    private val premium: Boolean,
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.tournamentsList.analyticsManager.logEventWithParamsVarargs("Tournament_Clicked", Pair("Tournament_id", tournament.id))
        owner.tournamentsList.tournamentClickListener?.onResult(tournament, premium)
    }
}
