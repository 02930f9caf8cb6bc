package app.play.playform.di

import app.play.playform.data2.WorkoutsRepository
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.PlayerRepository
import app.workouts.theWorkout.WorkoutSharedViewModel
import app.navigation.startworkout.StartWorkoutViewModel

internal object WorkoutItemFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, StartWorkoutViewModel> {
    override fun invoke(scope: e0.a.c.m.a, holder: e0.a.c.j.a): StartWorkoutViewModel {
        // WorkoutSharedViewModel is resolved from scope, not holder. The Int and String come from
        // holder at indices 0 and 1, in that order.
        return StartWorkoutViewModel(
            scope.a(WorkoutSharedViewModel::class, null, null),
            scope.a(WorkoutsRepository::class, null, null),
            scope.a(UiUtilsImpl::class, null, null),
            scope.a(PlayerRepository::class, null, null),
            holder.a(0, Int::class),
            holder.a(1, String::class),
        )
    }
}
