package app.play.playform.di

import app.play.playform.data2.WorkoutsRepository
import app.workouts.theWorkout.WorkoutSharedViewModel

internal object ProgramFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, WorkoutSharedViewModel> {
    override fun invoke(scope: e0.a.c.m.a, holder: e0.a.c.j.a): WorkoutSharedViewModel {
        // Needs only WorkoutsRepository. The holder argument is never read.
        return WorkoutSharedViewModel(scope.a(WorkoutsRepository::class, null, null))
    }
}
