package app.play.playform.di

import app.play.playform.data2.NotificationRepository
import app.play.playform.database2.NotificationDao
import app.play.playform.repositories.PlayerRepository
import app.network.api.RequestHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds NotificationRepository from RequestHandler, PlayerRepository and NotificationDao, all
 * resolved from the scope. No parameters are read.
 */
internal object SessionDataSourceFactory : Function2<Scope, DefinitionParameters, NotificationRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): NotificationRepository = NotificationRepository(
        scope.get<RequestHandler>(), scope.get<PlayerRepository>(), scope.get<NotificationDao>()
    )
}
