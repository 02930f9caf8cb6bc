/*
 * Koin definition that builds a DrillInstructionsViewModel on top of an existing DrillViewModel
 * passed in by the caller, plus analytics, UI utilities and challenge helper from the scope.
 */
package app.play.playform.di

import app.drill.directions.DrillInstructionsViewModel
import app.drills.DrillViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionRepositoryFactory2 : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The caller's DrillViewModel must be the first parameter; the instructions view model
        // receives that same instance.
        val (settings: DrillViewModel) = p2
        return DrillInstructionsViewModel(
            drillViewModel = settings,
            analyticsManager = p1.get(),
            uiUtils = p1.get(),
            challengeUtil = p1.get()
        )
    }
}
