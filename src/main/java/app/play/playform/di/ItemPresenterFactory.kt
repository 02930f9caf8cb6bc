/*
 * Wraps a DrillViewModel, passed by the caller as the first parameter, in a new
 * DrillStoppedViewModel without resolving anything from the scope.
 */
package app.play.playform.di

import app.drills.DrillViewModel
import app.drills.stopped.DrillStoppedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ItemPresenterFactory : (Scope, ParametersHolder) -> DrillStoppedViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): DrillStoppedViewModel {
        return DrillStoppedViewModel(drillViewModel = p2.component1<DrillViewModel>())
    }
}
