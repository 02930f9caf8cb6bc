/*
 * Assembles a DrillDoneRealTimeViewModel. The caller supplies the DrillViewModel as parameter 0,
 * and the scope supplies the other six collaborators, including the real-time SDK helper and
 * Coralogix.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.analytics.Coralogix
import app.play.playform.data2.RealTimeSdkHelper
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.MetaDataRepository
import app.drills.DrillViewModel
import app.drills.drillDoneRealTime.DrillDoneRealTimeViewModel
import app.analytics.EventLogger

internal object ExerciseListFactory : Function2<Scope, ParametersHolder, DrillDoneRealTimeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DrillDoneRealTimeViewModel {
        // There are seven positional arguments: keep the parameter first and Coralogix last to
        // match the constructor. Only index 0 of the holder is read, so any extra parameters are
        // ignored.
        return DrillDoneRealTimeViewModel(
            parameters.elementAt(0, DrillViewModel::class),
            scope.get(UiUtilsImpl::class, null, null),
            scope.get(EventLogger::class, null, null),
            scope.get(ScoreFormatter::class, null, null),
            scope.get(RealTimeSdkHelper::class, null, null),
            scope.get(MetaDataRepository::class, null, null),
            scope.get(Coralogix::class, null, null),
        )
    }
}
