/*
 * Shows the first tournament of each emitted list in the fragment's tournament item view: its
 * cover, its title, a join-now subtitle and a click listener. When the list is empty, the view is
 * hidden instead.
 */
package app.mainfeed.viewmodel.ui

import android.view.View
import androidx.lifecycle.Observer
import app.play.playform.R
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.mainFeed.mainItemView.MainFeedItemView
import app.play.playform.models.Tournament

class TournamentObserver<T>(val fragment: MainFeedFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val tournaments = t as List<Tournament>
        val tournament = tournaments.firstOrNull()
        // requireView throws if the fragment has no view at the moment of emission.
        val view =
            fragment.requireView().findViewById<MainFeedItemView>(
                R.id.tournamentItem
            )
        // A new listener is created on every emission that has a tournament, replacing the
        // previous one.
        tournament?.let {
            view.setBackground(tournament.cover)
            view.setTitle(tournament.title)
            view.setSubTitle(fragment.getString(R.string.join_now))
            view.setOnClickListener(
                TournamentClickListener(
                    view,
                    this,
                    tournament
                )
            )
        }
        // Visibility is set last. An empty list hides the view but leaves its earlier content and
        // listener in place.
        view.visibility = if (tournament != null) View.VISIBLE else View.GONE
    }
}
