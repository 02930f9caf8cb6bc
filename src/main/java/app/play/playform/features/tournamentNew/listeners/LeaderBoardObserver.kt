/*
 * Feeds leaderboard updates into the fragment's adapter, after marking the entry whose id matches
 * the view model's current player id. A null board is ignored, so the last submitted list stays on
 * screen.
 */
package app.play.playform.features.tournamentNew.listeners

import androidx.lifecycle.Observer
import app.play.playform.features.tournamentNew.TournamentFragment
import app.play.playform.models.LeaderBoard

class LeaderBoardObserver(private val fragment: TournamentFragment) : Observer<LeaderBoard?> {
    override fun onChanged(board: LeaderBoard?) {
        if (board != null) {
            // Only the first member whose id equals currentPlayerId is flagged.
            board.members?.firstOrNull { it.id == fragment.viewModel.currentPlayerId }?.let {
                it.isCurrentPlayer = true
            }
            fragment.leaderBoardAdapter.submitList(board.members)
        }
    }
}
