/*
 * Creates UserSkillsViewModel from five scope dependencies, passed positionally in this order:
 * PlayerRepository, SegmentsRepository, EventLogger, ResourceProvider and UiUtilsImpl.
 */
package app.play.playform.di

import app.analytics.EventLogger
import app.play.playform.data2.ResourceProvider
import app.play.playform.features.profile.scores.UserSkillsViewModel
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.ui.helpers.UiUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProgramViewModelFactory : Function2<Scope, ParametersHolder, UserSkillsViewModel> {
    /**
     * No definition parameters are read, so this resolves the same way whatever the caller passes.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UserSkillsViewModel = UserSkillsViewModel(
        scope.get<PlayerRepository>(), scope.get<SegmentsRepository>(), scope.get<EventLogger>(), scope.get<ResourceProvider>(), scope.get<UiUtilsImpl>()
    )
}
