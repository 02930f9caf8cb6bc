/*
 * Builds a WorkoutSharedViewModel whose only dependency is the WorkoutsRepository from the scope.
 * No parameters are read.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.WorkoutsRepository
import app.workouts.theWorkout.WorkoutSharedViewModel

internal object ProgramFactory : Function2<Scope, ParametersHolder, WorkoutSharedViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): WorkoutSharedViewModel {
        // Each invoke creates a new instance; whether it is shared depends on the kind of Koin
        // definition that uses this factory.
        return WorkoutSharedViewModel(scope.get(WorkoutsRepository::class, null, null))
    }
}
