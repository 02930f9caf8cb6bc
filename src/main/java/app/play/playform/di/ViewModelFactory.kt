/*
 * Creates a SignupMethodViewModel whose single constructor argument is resolved from the scope by
 * type, ignoring caller parameters.
 */
package app.play.playform.di

import app.onboarding.signupMethod.SignupMethodViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelFactory : (Scope, ParametersHolder) -> SignupMethodViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): SignupMethodViewModel {
        return SignupMethodViewModel(p1.get())
    }
}
