/*
 * Koin definition that builds a FilteredDrillsViewModel from one caller-supplied flag and the
 * metadata repository taken from the scope.
 */
package app.play.playform.di

import app.mainfeed.drills.quickMeasures.FilteredDrillsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlaybackStateUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // The first parameter must be a Boolean; it is passed on as the view model's multiple
        // flag.
        val (forBig: Boolean) = p2
        return FilteredDrillsViewModel(
            multiple = forBig,
            metaDataRepository = p1.get()
        )
    }
}
