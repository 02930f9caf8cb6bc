/*
 * Koin definition that builds an EnterBirthdayViewModel, resolving its player repository and
 * analytics manager from the scope by type; any injection parameters are ignored.
 */
package app.play.playform.di

import app.onboarding.birthday.EnterBirthdayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ViewModel provider for EnterBirthdayViewModel.
 */
object ActivityRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return EnterBirthdayViewModel(
            playerRepository = p1.get(),
            analyticsManager = p1.get(),
        )
    }
}
