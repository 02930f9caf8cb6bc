package app.play.playform.di

import app.play.playform.database.WorkoutsDatabase

internal object WorkoutsDatabaseGroupFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): Any {
        // Declared as Any. Returns drillSegmentMetricsDao() of the scoped WorkoutsDatabase.
        return scope.a<WorkoutsDatabase>(WorkoutsDatabase::class, null, null).drillSegmentMetricsDao()
    }
}
