package app.play.playform.di

import app.play.playform.data2.WorkoutsRepository
import app.workouts.theWorkout.WorkoutSharedViewModel
import app.workout.execute.ExecuteWorkoutViewModel
import app.analytics.EventLogger

internal object StatsFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, ExecuteWorkoutViewModel> {
    override fun invoke(scope: e0.a.c.m.a, holder: e0.a.c.j.a): ExecuteWorkoutViewModel {
        // All three dependencies come from scope. Holder is not read.
        return ExecuteWorkoutViewModel(
            scope.a(WorkoutSharedViewModel::class, null, null),
            scope.a(WorkoutsRepository::class, null, null),
            scope.a(EventLogger::class, null, null)
        )
    }
}
