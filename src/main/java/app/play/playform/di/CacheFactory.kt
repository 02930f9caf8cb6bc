/*
 * Builds a PlayBilling from five dependencies resolved from the Koin scope in p1. p2 is never
 * read, so callers need not pass any parameters.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.analytics.EventLogger
import app.play.playform.network.ApiRequestHandler
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.repositories.PlayerRepository
import app.play.billing.PlayBilling

object CacheFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Each p1.get fails if the scope has no definition for that type, so all five types must
        // be resolvable before this runs.
        return PlayBilling(
            context = p1.get<Context>(),
            analyticsManager = p1.get<EventLogger>(),
            playerRepository = p1.get<PlayerRepository>(),
            sharedPreferencesRepository = p1.get<SharedpreferencesRepository>(),
            apiRequestHandler = p1.get<ApiRequestHandler>()
        )
    }
}
