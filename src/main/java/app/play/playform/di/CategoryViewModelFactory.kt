/*
 * Koin definition that builds a CategoryExercisesViewModel from two parameters supplied by the
 * caller, plus three further dependencies that are resolved from the scope by type.
 */
package app.play.playform.di

import app.exercises.byCategory.CategoryExercisesViewModel
import app.play.playform.models.ExecutionEnvironment
import app.play.playform.models.WorkoutCategory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoryViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The parameters are read by position, so the category must come first and the execution
        // environment second; both are declared nullable.
        val (item: WorkoutCategory?, executionEnvironment: ExecutionEnvironment?) = p2
        return CategoryExercisesViewModel(
            item,
            executionEnvironment,
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
