package app.play.playform.di

import app.play.playform.database.WorkoutsDatabase

internal object WorkoutsDatabaseFactory2 : Function2<e0.a.c.m.a, e0.a.c.j.a, Any> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): Any {
        // Declared as Any. Returns segmentDrillListDao() of the WorkoutsDatabase resolved from
        // scope.
        return scope.a<WorkoutsDatabase>(WorkoutsDatabase::class, null, null).segmentDrillListDao()
    }
}
