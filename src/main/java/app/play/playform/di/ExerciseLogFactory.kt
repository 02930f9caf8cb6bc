package app.play.playform.di

import app.play.playform.repositories.MetaDataRepository
import app.drills.DrillViewModel
import app.drills.opening.DrillsOpeningViewModel
import app.analytics.EventLogger

internal object ExerciseLogFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, DrillsOpeningViewModel> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): DrillsOpeningViewModel {
        // DrillViewModel comes from parameters at index 0. MetaDataRepository and EventLogger come
        // from scope.
        return DrillsOpeningViewModel(
            parameters.a(0, DrillViewModel::class),
            scope.a(MetaDataRepository::class, null, null),
            scope.a(EventLogger::class, null, null)
        )
    }
}
