/*
 * Builds a StartWorkoutViewModel from four scoped dependencies followed by two caller-supplied
 * values: an Int at parameter 0 and a String at parameter 1.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.WorkoutsRepository
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.PlayerRepository
import app.workouts.theWorkout.WorkoutSharedViewModel
import app.navigation.startworkout.StartWorkoutViewModel

internal object WorkoutItemFactory : Function2<Scope, ParametersHolder, StartWorkoutViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): StartWorkoutViewModel {
        // The caller values come last, after the scoped lookups. The caller must pass them in the
        // order Int, then String, because elementAt reads them by index, not by type.
        return StartWorkoutViewModel(
            scope.get(WorkoutSharedViewModel::class, null, null),
            scope.get(WorkoutsRepository::class, null, null),
            scope.get(UiUtilsImpl::class, null, null),
            scope.get(PlayerRepository::class, null, null),
            holder.elementAt(0, Int::class),
            holder.elementAt(1, String::class),
        )
    }
}
