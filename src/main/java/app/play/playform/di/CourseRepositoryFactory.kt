/*
 * Koin definition that builds an EnterNameViewModel, resolving its player repository,
 * shared-preferences repository and analytics manager from the scope; injection parameters are
 * ignored.
 */
package app.play.playform.di

import app.onboarding.name.EnterNameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ViewModel provider for EnterNameViewModel.
 */
object CourseRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return EnterNameViewModel(
            playerRepository = p1.get(),
            sharedPreferencesRepository = p1.get(),
            analyticsManager = p1.get(),
        )
    }
}
