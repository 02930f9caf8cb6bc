/*
 * Opens a tournament from its feed card using directions that AppUtils.getStateForValue builds
 * from the tournament id. The fragment used for navigation comes from the observer that created
 * the listener.
 */
package app.mainfeed.viewmodel.ui

import android.view.View
import app.play.playform.features.mainFeed.mainItemView.MainFeedItemView
import app.play.playform.models.Tournament
import app.analytics.EventLogger.AppUtils

class TournamentClickListener(
    view: MainFeedItemView,
    val observer: TournamentObserver<*>,
    val tournament: Tournament
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppUtils.safeNavigateToDirections(
            observer.fragment, AppUtils.getStateForValue(tournament.id)
        )
    }
}
