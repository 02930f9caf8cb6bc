/*
 * Assembles a PlayerRepository from eight scope-resolved dependencies: the request handler, locale
 * helper, four DAOs, the preferences repository and the FCM helper.
 */
package app.play.playform.di

import app.play.playform.repositories.PlayerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryFactory : (Scope, ParametersHolder) -> PlayerRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlayerRepository {
        // Each argument is resolved by the type of its constructor parameter, so every one must be
        // registered in the container.
        return PlayerRepository(
            requestHandler = p1.get(),
            uiLocaleHelper = p1.get(),
            playerDao = p1.get(),
            playerPerformaceDao = p1.get(),
            playerRecordsDao = p1.get(),
            badgesDao = p1.get(),
            sharedpreferencesRepository = p1.get(),
            fcmHelper = p1.get()
        )
    }
}
