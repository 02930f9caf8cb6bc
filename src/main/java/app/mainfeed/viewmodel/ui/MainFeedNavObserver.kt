/*
 * Turns view events from the main feed view model into navigation. Seeing all quick-measure drills
 * and showing notifications go through the safe navigation helpers. The team manager event opens a
 * fixed web page through the fragment's link opener.
 */
package app.mainfeed.viewmodel.ui

import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import app.play.playform.R
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.mainFeed.main.MainFeedViewModel
import app.analytics.EventLogger.AppUtils.safeNavigateToDirections
import app.analytics.EventLogger.AppUtils.safeNavigateToId

class MainFeedNavObserver<T>(val fragment: MainFeedFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // A null event is skipped by the let below, so a cleared value causes no navigation.
        val action = t as MainFeedViewModel.ViewEvent?
        action?.let {
            // The first branch wraps a raw action id in ActionOnlyNavDirections, which carries no
            // arguments. The second navigates by a generated R.id action.
            when (action) {
                is MainFeedViewModel.ViewEvent.SeeAllQuickMessureDrills ->
                    safeNavigateToDirections(fragment, ActionOnlyNavDirections(2131362833))
                is MainFeedViewModel.ViewEvent.ShowNotifications -> safeNavigateToId(fragment, R.id.action_mainFeedFragment_to_notificationsFragment)
                is MainFeedViewModel.ViewEvent.TeamManagerClicked -> fragment.linkOpener.openLink("https://www.coach-portal.example")
            }
        }
    }
}
