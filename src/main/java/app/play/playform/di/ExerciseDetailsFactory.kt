/*
 * Builds a DrillDoneCoachViewModel around a DrillViewModel that the caller passes in, plus three
 * dependencies resolved from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.PlayerRepository
import app.drills.DrillViewModel
import app.drill.donecoach.DrillDoneCoachViewModel
import app.analytics.EventLogger

internal object ExerciseDetailsFactory : Function2<Scope, ParametersHolder, DrillDoneCoachViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DrillDoneCoachViewModel {
        return DrillDoneCoachViewModel(
            params.elementAt(0, DrillViewModel::class),
            scope.get(UiUtilsImpl::class, null, null),
            scope.get(PlayerRepository::class, null, null),
            scope.get(EventLogger::class, null, null)
        )
    }
}
