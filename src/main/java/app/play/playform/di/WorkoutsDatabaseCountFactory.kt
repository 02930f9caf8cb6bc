package app.play.playform.di

import app.play.playform.database.WorkoutsDatabase

internal object WorkoutsDatabaseCountFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): Any {
        // Declared as Any. Returns coachExerciseDao() of whichever WorkoutsDatabase the scope
        // resolves.
        return scope.a<WorkoutsDatabase>(WorkoutsDatabase::class, null, null).coachExerciseDao()
    }
}
