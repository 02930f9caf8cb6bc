package app.play.playform.di

import app.play.playform.data2.WorkoutsRepository
import app.workouts.theWorkout.WorkoutSharedViewModel
import app.workout.instructions.WorkoutInstructionsViewModel
import app.analytics.EventLogger

internal object ActivityTrackerFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, WorkoutInstructionsViewModel> {
    override fun invoke(scope: e0.a.c.m.a, holder: e0.a.c.j.a): WorkoutInstructionsViewModel {
        // WorkoutSharedViewModel comes from scope rather than holder, so each instance receives
        // whatever the scope resolves for that type.
        return WorkoutInstructionsViewModel(
            scope.a(WorkoutSharedViewModel::class, null, null),
            scope.a(WorkoutsRepository::class, null, null),
            scope.a(EventLogger::class, null, null),
        )
    }
}
