package app.play.playform.di

import app.assessment.AssessmentsListViewModel
import app.play.playform.repositories.AssessmentsRepository

object ChatViewModelFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // Builds AssessmentsListViewModel from the AssessmentsRepository. p2 is unused.
        return AssessmentsListViewModel(p1.get<AssessmentsRepository>())
    }
}
