/*
 * Builds a CompleteUserInfoViewModel around a DrillViewModel supplied by the caller, adding five
 * collaborators resolved from the scope.
 */
package app.play.playform.di

import app.drills.DrillViewModel
import app.drills.userinfo.CompleteUserInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlayerPresenterFactory : (Scope, ParametersHolder) -> CompleteUserInfoViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): CompleteUserInfoViewModel {
        // The DrillViewModel must be the first value the caller passes; the others are looked up
        // by type.
        return CompleteUserInfoViewModel(
            drillViewModel = p2.component1<DrillViewModel>(),
            playerRepository = p1.get(),
            uiUtils = p1.get(),
            settingsHelper = p1.get(),
            realTimeSdkHelper = p1.get(),
            analyticsManager = p1.get()
        )
    }
}
