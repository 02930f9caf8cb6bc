/*
 * Builds a DrillDoneViewModel from the DrillViewModel given as parameter 0 and three dependencies
 * resolved from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.PlayerRepository
import app.drills.DrillViewModel
import app.drill.done.DrillDoneViewModel
import app.analytics.EventLogger

internal object ExerciseSessionFactory2 : Function2<Scope, ParametersHolder, DrillDoneViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): DrillDoneViewModel {
        // Here EventLogger comes before PlayerRepository, whereas the DrillDoneCoachViewModel
        // factory uses the reverse order. The order follows this constructor, not the neighbouring
        // factories.
        return DrillDoneViewModel(
            holder.elementAt(0, DrillViewModel::class),
            scope.get(UiUtilsImpl::class, null, null),
            scope.get(EventLogger::class, null, null),
            scope.get(PlayerRepository::class, null, null),
        )
    }
}
