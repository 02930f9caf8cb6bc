/*
 * Creates UserAchievementsViewModel, whose only dependency is the PlayerRepository resolved from
 * the scope. Definition parameters are ignored, so callers need not pass any.
 */
package app.play.playform.di

import app.play.playform.features.userProfile.achievements.ui.UserAchievementsViewModel
import app.play.playform.repositories.PlayerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProgramHistoryFactory : Function2<Scope, ParametersHolder, UserAchievementsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UserAchievementsViewModel = UserAchievementsViewModel(
        scope.get<PlayerRepository>()
    )
}
