/*
 * Creates a DrillsOpeningViewModel from a caller-supplied DrillViewModel at parameter index 0,
 * plus MetaDataRepository and EventLogger from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.repositories.MetaDataRepository
import app.drills.DrillViewModel
import app.drills.opening.DrillsOpeningViewModel
import app.analytics.EventLogger

internal object ExerciseLogFactory : Function2<Scope, ParametersHolder, DrillsOpeningViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DrillsOpeningViewModel {
        // The passed-in DrillViewModel comes ahead of the scoped lookups, in the constructor's
        // order.
        return DrillsOpeningViewModel(
            parameters.elementAt(0, DrillViewModel::class),
            scope.get(MetaDataRepository::class, null, null),
            scope.get(EventLogger::class, null, null)
        )
    }
}
