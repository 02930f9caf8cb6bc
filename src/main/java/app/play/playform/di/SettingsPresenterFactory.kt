/*
 * Creates a WelcomeFragmentViewModel from four collaborators resolved from the scope, ignoring any
 * caller-supplied parameters.
 */
package app.play.playform.di

import app.onboarding.welcome.WelcomeFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsPresenterFactory : (Scope, ParametersHolder) -> WelcomeFragmentViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): WelcomeFragmentViewModel {
        // Each named argument is resolved by the type of its parameter, so each must be
        // registered.
        return WelcomeFragmentViewModel(
            playerRepository = p1.get(),
            settingsHelper = p1.get(),
            analyticsManager = p1.get(),
            metaDataRepository = p1.get()
        )
    }
}
