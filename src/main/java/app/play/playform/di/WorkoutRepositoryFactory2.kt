/*
 * Koin definition that builds a RecommendedExercisesViewModel, filling all three constructor
 * arguments by type from the scope.
 */
package app.play.playform.di

import app.nav.workout.RecommendedExercisesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WorkoutRepositoryFactory2 : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return RecommendedExercisesViewModel(p1.get(),p1.get(),p1.get())
    }
}
