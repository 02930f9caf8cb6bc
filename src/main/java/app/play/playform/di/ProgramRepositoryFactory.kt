/*
 * Creates SegmentsViewModel from SegmentsRepository, PlayerRepository and EventLogger, resolved
 * from the scope in that order and passed positionally. Definition parameters are not read.
 */
package app.play.playform.di

import app.analytics.EventLogger
import app.metric.navigation.SegmentsViewModel
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProgramRepositoryFactory : Function2<Scope, ParametersHolder, SegmentsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SegmentsViewModel = SegmentsViewModel(
        scope.get<SegmentsRepository>(), scope.get<PlayerRepository>(), scope.get<EventLogger>()
    )
}
