package app.play.playform.di

import app.dashboard.nav.DashboardViewModel

object EmptyStateFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // DashboardViewModel takes no dependencies, so p1 and p2 go unused.
        return DashboardViewModel()
    }
}
