package app.play.playform.di

import app.location.LocationManager

object RouterFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // Builds a LocationManager with no dependencies. p1 and p2 are unused.
        return LocationManager()
    }
}
