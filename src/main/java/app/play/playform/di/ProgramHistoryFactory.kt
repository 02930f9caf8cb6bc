package app.play.playform.di

import app.play.playform.features.userProfile.achievements.ui.UserAchievementsViewModel
import app.play.playform.repositories.PlayerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds UserAchievementsViewModel from PlayerRepository alone. Any definition parameters passed
 * at injection are ignored.
 */
internal object ProgramHistoryFactory : Function2<Scope, DefinitionParameters, UserAchievementsViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): UserAchievementsViewModel = UserAchievementsViewModel(
        scope.get<PlayerRepository>()
    )
}
