package app.play.playform.di

import app.onboarding.signupMethod.SignupMethodViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewModelFactory : (Scope, DefinitionParameters) -> SignupMethodViewModel {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SignupMethodViewModel {
        // Its only dependency is resolved by the constructor parameter type, and caller parameters
        // are unused.
        return SignupMethodViewModel(p1.get())
    }
}
