/*
 * Maps each dashboard navigation event to an action on the fragment, and its function type lets it
 * be passed anywhere a (NavigationEvent) -> Unit lambda is expected.
 */
package app.dashboard.nav

import app.analytics.EventLogger.AppUtils.safePopBackStack
import app.play.playform.features.dashboard.DashboardFragment

/**
 * Handles navigation events emitted by [DashboardViewModel] for the
 * given [DashboardFragment].
 */
class DashboardNavigationHandler(
    private val fragment: DashboardFragment
) : (DashboardViewModel.NavigationEvent) -> Unit {

    override fun invoke(event: DashboardViewModel.NavigationEvent) {
        when (event) {
            is DashboardViewModel.NavigationEvent.OnBackClicked ->
                fragment.safePopBackStack()
        }
    }
}
