/*
 * Creates an ExecuteWorkoutViewModel from the WorkoutSharedViewModel, WorkoutsRepository and
 * EventLogger in the scope. Parameters are ignored.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.WorkoutsRepository
import app.workouts.theWorkout.WorkoutSharedViewModel
import app.workout.execute.ExecuteWorkoutViewModel
import app.analytics.EventLogger

internal object StatsFactory : Function2<Scope, ParametersHolder, ExecuteWorkoutViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ExecuteWorkoutViewModel {
        // The WorkoutSharedViewModel is resolved like any other dependency, so this view model
        // receives whatever instance that definition yields; ProgramFactory is one builder of that
        // type.
        return ExecuteWorkoutViewModel(
            scope.get(WorkoutSharedViewModel::class, null, null),
            scope.get(WorkoutsRepository::class, null, null),
            scope.get(EventLogger::class, null, null)
        )
    }
}
