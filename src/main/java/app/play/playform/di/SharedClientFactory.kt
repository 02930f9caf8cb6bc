package app.play.playform.di

import android.content.Context
import v.g.a.e.l.j
import v.g.a.f.a.a.g
import v.g.a.f.a.a.u_2

object SharedClientFactory: Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        val context = p1.get<Context>()

        // The shared component is created once and then reused
        val component = synchronized(j::class.java) {
            if (j.a_4 == null) {
                // The application context keeps the long-lived component from holding an Activity.
                // It falls back to context when that is null.
                val module = g(context.applicationContext ?: context)
                j.h1(module, g::class.java)
                j.a_4 = u_2(module)
            }
            j.a_4
        }
        return component.f.a()
    }
}
