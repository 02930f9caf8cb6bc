/*
 * Forwards a click on a leaderboard row to the tournament view model's onMemberClicked, passing
 * the member bound when the listener was built, reached through the row holder's fragment.
 */
package app.play.playform.features.tournamentNew.listeners

import android.view.View
import app.play.playform.features.tournamentNew.TournamentFragment
import app.play.playform.models.LeaderBoardMember

class LeaderBoardClickListener internal constructor(
    private val fragment: TournamentFragment.MemberViewHolder,
    private val member: LeaderBoardMember
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.tournamentFragment.viewModel.onMemberClicked(member)
    }
}
