package app.play.playform.di

import app.play.playform.data2.WorkoutsRepository
import app.play.playform.features.workouts.workoutsList.WorkoutsType
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.navigation.workouts.WorkoutsViewModel

internal object WorkoutTypeListFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, WorkoutsViewModel> {
    override fun invoke(scope: e0.a.c.m.a, holder: e0.a.c.j.a): WorkoutsViewModel {
        // WorkoutsType and String are read from holder at indices 0 and 1, so the caller's
        // parameter order must match.
        return WorkoutsViewModel(
            scope.a(WorkoutsRepository::class, null, null),
            scope.a(UiUtilsImpl::class, null, null),
            scope.a(ScoreFormatter::class, null, null),
            holder.a(0, WorkoutsType::class),
            holder.a(1, String::class),
        )
    }
}
