/*
 * Koin definition that builds an EnterHeightViewModel, resolving its player repository and
 * analytics manager from the scope by type; any injection parameters are ignored.
 */
package app.play.playform.di

import app.onboarding.height.EnterHeightViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ViewModel provider for EnterHeightViewModel.
 */
object AssessmentRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return EnterHeightViewModel(
            playerRepository = p1.get(),
            analyticsManager = p1.get(),
        )
    }
}
