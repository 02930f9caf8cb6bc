/*
 * Turns main drills view model events into navigation from the fragment: the two see-all drill
 * events and the see-all exercises event navigate through safeNavigateToDirections, while OnBack
 * pops the back stack.
 */
package app.mainfeed.drills.mainDrills

import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.EventLogger.AppUtils.safeNavigateToDirections
import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.main.tabs.ActionMainFeedFragmentToSeeAllQuickMeasurementFragment
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment

class MainDrillsNavigationObserver(private val fragment: MainDrillsFragment) : Observer<MainDrillsViewModel.Event ?> {
    override fun onChanged(navigation: MainDrillsViewModel.Event?) {
        // A null event does nothing, and any event type not matched by a branch below also passes
        // without action.
        navigation?.let {
            when (navigation) {
                is MainDrillsViewModel.Event.SeeAllOnFieldDrills -> {
                    // Both "see all" events share one destination; the flag alone picks on-field
                    // (true: drills with several versions) or off-field (false).
                    val action = ActionMainFeedFragmentToSeeAllQuickMeasurementFragment(true, null)
                    safeNavigateToDirections(fragment, action)
                }
                is MainDrillsViewModel.Event.SeeAllOffFieldDrills -> {
                    val action = ActionMainFeedFragmentToSeeAllQuickMeasurementFragment(false, null)
                    safeNavigateToDirections(fragment, action)
                }
                is MainDrillsViewModel.Event.OnBack ->{
                    // Leaves the screen by popping the back stack instead of navigating to a
                    // destination.
                    fragment.safePopBackStack()
                }
                is MainDrillsViewModel.Event.SeeAllExercises -> {
                    // Navigation action to the recommended workout screen
                    val action = ActionOnlyNavDirections(2131362840)
                    safeNavigateToDirections(fragment, action)
                }
            }
        }
    }

}
