package app.play.playform.di

import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.PlayerRepository
import app.drills.DrillViewModel
import app.drill.donecoach.DrillDoneCoachViewModel
import app.analytics.EventLogger

internal object ExerciseDetailsFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, DrillDoneCoachViewModel> {
    override fun invoke(scope: e0.a.c.m.a, params: e0.a.c.j.a): DrillDoneCoachViewModel {
        // Only DrillViewModel comes from params, at index 0. The other three come from scope, in
        // constructor order.
        return DrillDoneCoachViewModel(
            params.a(0, DrillViewModel::class),
            scope.a(UiUtilsImpl::class, null, null),
            scope.a(PlayerRepository::class, null, null),
            scope.a(EventLogger::class, null, null)
        )
    }
}
