package app.play.playform.di

import app.play.playform.data2.NotificationRepository
import app.play.playform.database2.NotificationDao
import app.play.playform.repositories.PlayerRepository
import app.play.playform.network.ApiRequestHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds NotificationRepository from ApiRequestHandler, PlayerRepository and NotificationDao, all
 * resolved from the scope. No parameters are read.
 */
internal object SessionDataSourceFactory : Function2<Scope, ParametersHolder, NotificationRepository> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): NotificationRepository = NotificationRepository(
        scope.get<ApiRequestHandler>(), scope.get<PlayerRepository>(), scope.get<NotificationDao>()
    )
}
