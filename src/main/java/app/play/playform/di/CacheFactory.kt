package app.play.playform.di

import android.content.Context
import app.analytics.EventLogger
import app.network.api.RequestHandler
import app.play.playform.data2.PreferencesRepository
import app.play.playform.repositories.PlayerRepository
import app.play.billing.PlayBilling

object CacheFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // Builds PlayBilling from the same five dependencies that SubscriptionManager takes in
        // SyncManagerFactory.
        return PlayBilling(
            context = p1.get<Context>(),
            log = p1.get<EventLogger>(),
            playerRepository = p1.get<PlayerRepository>(),
            prefsRepository = p1.get<PreferencesRepository>(),
            requestHandler = p1.get<RequestHandler>()
        )
    }
}
