/*
 * Creates a new SegmentsViewModel with no dependencies, using neither the scope nor caller
 * parameters.
 */
package app.play.playform.di

import app.play.playform.features.segmentlist.SegmentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScreenFactory : (Scope, ParametersHolder) -> SegmentsViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): SegmentsViewModel {
        return SegmentsViewModel()
    }
}
