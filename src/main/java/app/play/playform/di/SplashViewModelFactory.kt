/*
 * Builds a SplashViewModel from nine collaborators resolved from the scope, among them
 * repositories, helpers and analytics, without any caller-supplied parameters.
 */
package app.play.playform.di

import app.play.playform.features.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelFactory : (Scope, ParametersHolder) -> SplashViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): SplashViewModel {
        // Each lookup can fail if its type is not registered, which stops construction of the view
        // model.
        return SplashViewModel(
            metaDataRepository = p1.get(),
            playerRepository = p1.get(),
            realTimeSdkHelper = p1.get(),
            fcmHelper = p1.get(),
            videoRepository = p1.get(),
            analyticsManager = p1.get(),
            resourceHelper = p1.get(),
            tournamentRepository = p1.get(),
            sharedPreferencesRepository = p1.get()
        )
    }
}
