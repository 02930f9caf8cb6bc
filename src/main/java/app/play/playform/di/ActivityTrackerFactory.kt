/*
 * Builds a WorkoutInstructionsViewModel for Koin by resolving its three dependencies from the
 * calling scope. The caller's ParametersHolder is ignored.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.WorkoutsRepository
import app.workouts.theWorkout.WorkoutSharedViewModel
import app.workout.instructions.WorkoutInstructionsViewModel
import app.analytics.EventLogger

internal object ActivityTrackerFactory : Function2<Scope, ParametersHolder, WorkoutInstructionsViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): WorkoutInstructionsViewModel {
        // Arguments are positional, so these three lookups must follow the constructor's order. A
        // null qualifier selects the unqualified definition of each type.
        return WorkoutInstructionsViewModel(
            scope.get(WorkoutSharedViewModel::class, null, null),
            scope.get(WorkoutsRepository::class, null, null),
            scope.get(EventLogger::class, null, null),
        )
    }
}
