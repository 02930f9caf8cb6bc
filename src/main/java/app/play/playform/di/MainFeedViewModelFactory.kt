/*
 * Koin definition that builds the MainFeedViewModel from ten collaborators resolved from the
 * scope, among them the tournament, workouts, player and notification repositories; it takes no
 * caller parameters.
 */
package app.play.playform.di

import app.play.playform.features.mainFeed.main.MainFeedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainFeedViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Every argument is resolved by its declared type, so each one needs a matching Koin
        // definition.
        return MainFeedViewModel(
            tournamentRepository = p1.get(),
            workoutsRepository = p1.get(),
            playerRepository = p1.get(),
            metaDataRepository = p1.get(),
            segmentsRepository = p1.get(),
            sharedPreferencesRepository = p1.get(),
            notificationRepository = p1.get(),
            analyticsManager = p1.get(),
            uiUtilsImpl = p1.get(),
            challangeUtil = p1.get()
        )
    }
}
