/*
 * Assembles an ExecuteDrillViewModel around a caller-supplied DrillViewModel at parameter 0 and
 * eight scoped dependencies. These cover tournaments, player data, video, location, logging, UI,
 * score formatting and the real-time SDK helper.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.location.LocationManager
import app.play.playform.data2.RealTimeSdkHelper
import app.play.playform.data2.TournamentRepository
import app.play.playform.data2.VideoRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.PlayerRepository
import app.drills.DrillViewModel
import app.drills.execute.ExecuteDrillViewModel
import app.analytics.EventLogger

object WorkoutSessionFactory2 : Function2<Scope, ParametersHolder, ExecuteDrillViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ExecuteDrillViewModel {
        // The nine positional arguments follow the constructor, with the parameter first and
        // RealTimeSdkHelper last. All lookups run before the constructor is called, so one missing
        // definition in the scope stops the whole construction.
        return ExecuteDrillViewModel(
            holder.elementAt(0, DrillViewModel::class),
            scope.get(TournamentRepository::class, null, null),
            scope.get(PlayerRepository::class, null, null),
            scope.get(VideoRepository::class, null, null),
            scope.get(LocationManager::class, null, null),
            scope.get(EventLogger::class, null, null),
            scope.get(UiUtilsImpl::class, null, null),
            scope.get(ScoreFormatter::class, null, null),
            scope.get(RealTimeSdkHelper::class, null, null),
        )
    }
}
