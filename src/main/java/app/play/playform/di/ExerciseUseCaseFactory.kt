/*
 * Koin definition that builds a TrainingPlanViewModel, resolving its shared-preferences
 * repository, segments repository and analytics manager from the scope; injection parameters are
 * ignored.
 */
package app.play.playform.di

import app.trainingplan.TrainingPlanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ViewModel provider for TrainingPlanViewModel.
 */
object ExerciseUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return TrainingPlanViewModel(
            sharedPreferencesRepository = p1.get(),
            segmentsRepository = p1.get(),
            analyticsManager = p1.get(),
        )
    }
}
