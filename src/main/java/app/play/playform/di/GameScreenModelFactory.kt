package app.play.playform.di

import app.analytics.EventLogger
import app.play.playform.repositories.PlayerRepository
import app.settings.SubscriptionViewModel
import app.ui.helpers.UiUtilsImpl

/**
 * Builds a SubscriptionViewModel from three dependencies in p1. p2 is unused.
 */
object GameScreenModelFactory: Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        return SubscriptionViewModel(p1.get<EventLogger>(), p1.get<PlayerRepository>(), p1.get<UiUtilsImpl>())
    }
}
