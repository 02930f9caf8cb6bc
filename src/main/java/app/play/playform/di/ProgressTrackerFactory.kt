package app.play.playform.di

import app.messaging.FcmHelper
import app.network.api.RequestHandler

object ProgressTrackerFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // FcmHelper needs only the RequestHandler. p2 is unused.
        return FcmHelper(p1.get<RequestHandler>())
    }
}
