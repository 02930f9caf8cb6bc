/*
 * Builds a DrillSegmentListViewModel, taking the segment from the caller's parameters and every
 * other collaborator from the scope.
 */
package app.play.playform.di

import app.drill.navargs.DrillSegmentListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DrillSegmentPresenterFactory : (Scope, ParametersHolder) -> DrillSegmentListViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): DrillSegmentListViewModel {
        // The segment is read by position, so it must be the first value the caller passes.
        return DrillSegmentListViewModel(
            segment = p2.component1(),
            playerRepository = p1.get(),
            challangeUtil = p1.get(),
            segmentsRepository = p1.get(),
            metaDataRepository = p1.get(),
            analyticsManager = p1.get()
        )
    }
}
