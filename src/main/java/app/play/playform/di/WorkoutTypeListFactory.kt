/*
 * Builds a WorkoutsViewModel from the WorkoutsRepository, UI helpers and ScoreFormatter in the
 * scope, plus a WorkoutsType at parameter 0 and a String at parameter 1 from the caller.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.features.workouts.workoutsList.WorkoutsType
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.navigation.workouts.WorkoutsViewModel

internal object WorkoutTypeListFactory : Function2<Scope, ParametersHolder, WorkoutsViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): WorkoutsViewModel {
        // The two caller values follow the scoped ones, so the parameters holder must list the
        // WorkoutsType before the String.
        return WorkoutsViewModel(
            scope.get(WorkoutsRepository::class, null, null),
            scope.get(UiUtilsImpl::class, null, null),
            scope.get(ScoreFormatter::class, null, null),
            holder.elementAt(0, WorkoutsType::class),
            holder.elementAt(1, String::class),
        )
    }
}
