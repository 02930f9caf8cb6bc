package app.play.playform.di

import android.content.Context
import app.play.playform.analytics.Coralogix

object CoralogixFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {

    /**
     * The return type narrows to Coralogix. Callers through Function2 still see Any?.
     */
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Coralogix {
        return Coralogix(p1.get<Context>())
    }
}
