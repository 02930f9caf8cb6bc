package app.mainfeed.viewmodel.ui

import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import app.play.playform.R
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.mainFeed.main.MainFeedViewModel
import app.utils.navigation.safeNavigate
import app.utils.navigation.safeNavigateToId

class MainFeedNavObserver<T>(val fragment: MainFeedFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // A null value does nothing; any other value must be a MainFeedViewModel.ViewEvent or this
        // cast throws.
        val action = t as MainFeedViewModel.ViewEvent?
        action?.let {
            // Each event maps to exactly one navigation or link action.
            when (action) {
                is MainFeedViewModel.ViewEvent.SeeAllQuickMessureDrills -> fragment
                    .safeNavigate(ActionOnlyNavDirections(2131362833))
                is MainFeedViewModel.ViewEvent.ShowNotifications -> fragment.safeNavigateToId(R.id.mainFeedFragment_to_notifications)
                is MainFeedViewModel.ViewEvent.TeamManagerClicked -> fragment.linkOpener.openLink("https://www.coach-portal.example")
            }
        }
    }
}
