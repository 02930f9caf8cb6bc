/*
 * Rebuilds the drills navigation graph on the activity's nav host whenever DrillViewModel emits a
 * setup event, choosing the start destination from the event's flag.
 */
package app.drills

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.play.playform.R
import app.play.playform.features.drills.DrillsActivity

class NavigationObserver(private val activity:DrillsActivity):Observer<DrillViewModel.NavigationEvent> {
    override fun onChanged(value: DrillViewModel.NavigationEvent) {
        when (value) {
            is DrillViewModel.NavigationEvent.OnSetupNavigation -> {
                val skipOpeningPage = value.skipOpeningPage
                val drillNavigationHostFragment = activity.supportFragmentManager.findFragmentById(
                    R.id.navigarionHostFragment) as NavHostFragment
                val navController = drillNavigationHostFragment.navController
                val navInflater = drillNavigationHostFragment.navController.navInflater
                val graph = navInflater.inflate(R.navigation.drills_navigation_grph)
                // True starts at the instructions screen, skipping the opening page.
                graph.setStartDestination(if (skipOpeningPage)R.id.drillInstractionsFragment else R.id.drillsOpeningFragment)
                // Setting the graph replaces any existing one and navigates to its start
                // destination, so each event resets the back stack.
                navController.setGraph(graph)
            }
        }
    }
}
