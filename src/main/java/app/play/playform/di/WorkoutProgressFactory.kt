/*
 * Creates a CoachExerciseViewModel from an Int passed as parameter 0, plus UI helpers, score
 * formatting, the workouts repository, media sharing and event logging from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.WorkoutsRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.navigation.coach.CoachExerciseViewModel
import app.analytics.EventLogger

internal object WorkoutProgressFactory : Function2<Scope, ParametersHolder, CoachExerciseViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CoachExerciseViewModel {
        // The Int parameter leads the argument list. A call made without parameters has no index
        // 0, so elementAt cannot supply it and the construction cannot complete.
        return CoachExerciseViewModel(
            params.elementAt(0, Int::class),
            scope.get(UiUtilsImpl::class, null, null),
            scope.get(ScoreFormatter::class, null, null),
            scope.get(WorkoutsRepository::class, null, null),
            scope.get(MediaShareHelper::class, null, null),
            scope.get(EventLogger::class, null, null))
    }
}
