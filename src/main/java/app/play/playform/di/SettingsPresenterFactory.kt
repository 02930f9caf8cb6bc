package app.play.playform.di

import app.onboarding.welcome.WelcomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsPresenterFactory : (Scope, DefinitionParameters) -> WelcomeViewModel {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WelcomeViewModel {
        // It is built only from container dependencies, so it can be requested without
        // parametersOf.
        return WelcomeViewModel(
            playerRepository = p1.get(),
            settingsHelper = p1.get(),
            eventLogger = p1.get(),
            metaDataRepository = p1.get()
        )
    }
}
