package app.play.playform.di

import android.content.Context
import app.analytics.EventLogger
import app.network.api.RequestHandler
import app.play.playform.data2.PreferencesRepository
import app.play.playform.repositories.PlayerRepository
import app.play.billing.SubscriptionManager

object SyncManagerFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // Builds a SubscriptionManager from five dependencies. Named arguments leave their order
        // free to change.
        return SubscriptionManager(
            context = p1.get<Context>(),
            playerRepository = p1.get<PlayerRepository>(),
            log = p1.get<EventLogger>(),
            requestHandler = p1.get<RequestHandler>(),
            preferencesRepository = p1.get<PreferencesRepository>()
        )
    }
}
