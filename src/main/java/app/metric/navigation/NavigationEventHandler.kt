package app.metric.navigation

import app.analytics.EventLogger.AppUtils
import app.main.tabs.ToMetricDetailsFragment

/**
 * Both actions are the main fragment's directions, so they are defined relative to the main
 * fragment's destination.
 */
class NavigationEventHandler(private val fragment: RecordsFragment) :
    (SegmentsViewModel.Event) -> Unit {

    override fun invoke(event: SegmentsViewModel.Event) {

        when (event) {
            is SegmentsViewModel.Event.OnOpenMetricDetailsPage -> {
                // Only the metric id is passed on to the details screen.
                val action = ToMetricDetailsFragment(event.metric.id, null)
                AppUtils.safeNavigateToDirections(fragment, action)
            }
            is SegmentsViewModel.Event.OnOpenGoPro -> {
                val action = AppUtils.getEmptyState()
                AppUtils.safeNavigateToDirections(fragment, action)
            }
        }
    }
}
