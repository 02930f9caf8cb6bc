package app.metric.navigation

import app.analytics.AppUtils
import app.main.tabs.MainFragmentDirections

/**
 * Both actions come from MainFragmentDirections, so they are defined relative to the main
 * fragment's destination.
 */
class NavigationEventHandler(private val fragment: RecordsFragment) :
    (ProfileRecordsViewModel.NavigationEvent) -> Unit {

    override fun invoke(event: ProfileRecordsViewModel.NavigationEvent) {

        when (event) {
            is ProfileRecordsViewModel.NavigationEvent.OpenMetricDetails -> {
                // Only the metric id is passed on to the details screen.
                val action = MainFragmentDirections.toMetricDetailsFragment(event.metric.id)
                AppUtils.safeNavigateToDirections(fragment, action)
            }
            is ProfileRecordsViewModel.NavigationEvent.OpenGoPro -> {
                val action = MainFragmentDirections.actionMainFragmentToGoProFragment()
                AppUtils.safeNavigateToDirections(fragment, action)
            }
        }
    }
}
