package app.play.playform.di

import android.content.Context
import app.play.playform.data2.PreferencesRepository

object PreferencesFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // PreferencesRepository needs only the Context. p2 is unused.
        return PreferencesRepository(p1.get<Context>())
    }
}
