/*
 * Forwards a tap on the user challenge row to the list's click listener, if one is set. The
 * premium flag is always false, and no analytics event is logged.
 */
package app.play.playform.tournaments.tournamentlist

import android.view.View
import app.play.playform.features.tournamentNew.tournamesList.TournamentsList
import app.play.playform.models.UserChallenge

class UserChallengeClickListener(
    private val holder: TournamentsList.ChallengeViewHolder.UserChallengeViewHolder,
    private val challenge: UserChallenge,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.tournamentsList.tournamentClickListener?.onResult(challenge, false)
    }
}
