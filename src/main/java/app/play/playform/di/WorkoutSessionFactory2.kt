package app.play.playform.di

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

/**
 * Stateless singleton. Each invoke call builds a new ExecuteDrillViewModel.
 */
object WorkoutSessionFactory2 : Function2<e0.a.c.m.a, e0.a.c.j.a, ExecuteDrillViewModel> {
    override fun invoke(scope: e0.a.c.m.a, holder: e0.a.c.j.a): ExecuteDrillViewModel {
        // Only DrillViewModel comes from holder, at index 0. The other eight, including
        // LocationManager and RealTimeSdkHelper, come from scope in constructor order.
        return ExecuteDrillViewModel(
            holder.a(0, DrillViewModel::class),
            scope.a(TournamentRepository::class, null, null),
            scope.a(PlayerRepository::class, null, null),
            scope.a(VideoRepository::class, null, null),
            scope.a(LocationManager::class, null, null),
            scope.a(EventLogger::class, null, null),
            scope.a(UiUtilsImpl::class, null, null),
            scope.a(ScoreFormatter::class, null, null),
            scope.a(RealTimeSdkHelper::class, null, null),
        )
    }
}
