package app.play.playform.di

import app.play.playform.analytics.Coralogix
import app.play.playform.data2.RealTimeSdkHelper
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.MetaDataRepository
import app.drills.DrillViewModel
import app.drills.drillDoneRealTime.DrillDoneRealTimeViewModel
import app.analytics.EventLogger

/**
 * Stateless singleton producing a new DrillDoneRealTimeViewModel on every invoke call.
 */
internal object ExerciseListFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, DrillDoneRealTimeViewModel> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): DrillDoneRealTimeViewModel {
        // DrillViewModel comes from parameters at index 0. The other six, including
        // RealTimeSdkHelper and Coralogix, come from scope in constructor order.
        return DrillDoneRealTimeViewModel(
            parameters.a(0, DrillViewModel::class),
            scope.a(UiUtilsImpl::class, null, null),
            scope.a(EventLogger::class, null, null),
            scope.a(ScoreFormatter::class, null, null),
            scope.a(RealTimeSdkHelper::class, null, null),
            scope.a(MetaDataRepository::class, null, null),
            scope.a(Coralogix::class, null, null),
        )
    }
}
