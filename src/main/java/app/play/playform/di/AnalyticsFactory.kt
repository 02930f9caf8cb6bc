package app.play.playform.di

import android.content.Context
import app.ui.helpers.UiUtilsImpl

object AnalyticsFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // Builds UiUtilsImpl, which several other factories request, from the Context.
        return UiUtilsImpl(p1.get<Context>())
    }
}
