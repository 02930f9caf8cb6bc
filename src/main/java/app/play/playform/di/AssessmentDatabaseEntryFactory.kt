package app.play.playform.di

import app.play.playform.database.AssessmentDatabase

internal object AssessmentDatabaseEntryFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): Any {
        // Declared as Any. Returns badgeDao() of the AssessmentDatabase resolved from scope.
        return scope.a<AssessmentDatabase>(AssessmentDatabase::class, null, null).badgeDao()
    }
}
