/*
 * Builds a SubscriptionManager from the scope's Context, PlayerRepository, EventLogger,
 * ApiRequestHandler and SharedpreferencesRepository, ignoring p2.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.analytics.EventLogger
import app.play.playform.network.ApiRequestHandler
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.repositories.PlayerRepository
import app.play.billing.SubscriptionManager

object SyncManagerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // This draws on the same five types as the PlayBilling built in CacheFactory, so both
        // factories need the same definitions present in the scope.
        return SubscriptionManager(
            context = p1.get<Context>(),
            playerRepository = p1.get<PlayerRepository>(),
            analyticsManager = p1.get<EventLogger>(),
            apiRequestHandler = p1.get<ApiRequestHandler>(),
            sharedPreferencesRepository = p1.get<SharedpreferencesRepository>()
        )
    }
}
