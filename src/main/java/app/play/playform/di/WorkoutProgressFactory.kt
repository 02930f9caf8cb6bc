package app.play.playform.di

import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.WorkoutsRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.navigation.coach.CoachExerciseViewModel
import app.analytics.EventLogger

internal object WorkoutProgressFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, CoachExerciseViewModel> {
    override fun invoke(scope: e0.a.c.m.a, params: e0.a.c.j.a): CoachExerciseViewModel {
        // The only caller-supplied value is the Int at params index 0, passed as the first
        // constructor argument. The other five come from scope.
        return CoachExerciseViewModel(
            params.a(0, Int::class),
            scope.a(UiUtilsImpl::class, null, null),
            scope.a(ScoreFormatter::class, null, null),
            scope.a(WorkoutsRepository::class, null, null),
            scope.a(MediaShareHelper::class, null, null),
            scope.a(EventLogger::class, null, null))
    }
}
