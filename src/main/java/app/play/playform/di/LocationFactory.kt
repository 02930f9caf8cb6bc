package app.play.playform.di

import android.content.Context
import app.play.playform.repositories.PlayerRepository
import app.analytics.AnalyticsManager

object LocationFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, AnalyticsManager> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): AnalyticsManager {
        // Needs only Context and PlayerRepository, both from scope. Parameters is ignored.
        return AnalyticsManager(scope.a(Context::class, null, null), scope.a(PlayerRepository::class, null, null))

    }
}
