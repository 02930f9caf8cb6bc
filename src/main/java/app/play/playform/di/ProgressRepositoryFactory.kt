/*
 * Koin definition that builds a GoProViewModel, resolving its player repository, billing
 * repository, analytics manager, UI utilities and resources from the scope by type; injection
 * parameters are ignored.
 */
package app.play.playform.di

import app.play.playform.gopro.GoProViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ViewModel provider for GoProViewModel.
 */
object ProgressRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return GoProViewModel(
            playerRepository = p1.get(),
            billingRepository = p1.get(),
            analyticsManager = p1.get(),
            uiUtilsImpl = p1.get(),
            resources = p1.get(),
        )
    }
}
