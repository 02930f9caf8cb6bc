/*
 * Handles view-model navigation events for the achievements fragment. An OnBack event pops the
 * fragment's back stack through safePopBackStack, and any other event is ignored.
 */
package app.play.playform.features.userProfile.achievements.ui

import app.play.playform.features.userProfile.achievements.UserAchievementsFragment
import app.analytics.EventLogger.AppUtils.safePopBackStack

class NavigationEventHandler(
    private val fragment: UserAchievementsFragment
) : (UserAchievementsViewModel.NavigationEvent) -> Unit {

    override fun invoke(event: UserAchievementsViewModel.NavigationEvent) {
        if (event is UserAchievementsViewModel.NavigationEvent.OnBack) {
            fragment.safePopBackStack()
        }
    }

}
