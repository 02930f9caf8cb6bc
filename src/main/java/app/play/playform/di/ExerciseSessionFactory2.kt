package app.play.playform.di

import app.ui.helpers.UiUtilsImpl
import app.play.playform.repositories.PlayerRepository
import app.drills.DrillViewModel
import app.drill.done.DrillDoneViewModel
import app.analytics.EventLogger

/**
 * Stateless singleton. Each invoke call builds a new DrillDoneViewModel.
 */
internal object ExerciseSessionFactory2 : Function2<e0.a.c.m.a, e0.a.c.j.a, DrillDoneViewModel> {
    override fun invoke(scope: e0.a.c.m.a, holder: e0.a.c.j.a): DrillDoneViewModel {
        // Only DrillViewModel comes from holder, at index 0. The rest come from scope.
        return DrillDoneViewModel(
            holder.a(0, DrillViewModel::class),
            scope.a(UiUtilsImpl::class, null, null),
            scope.a(EventLogger::class, null, null),
            scope.a(PlayerRepository::class, null, null),
        )
    }
}
