/*
 * Builds a DrillViewModel from two caller parameters, the drill and tournament ids, plus seven
 * collaborators resolved from the scope.
 */
package app.play.playform.di

import app.drills.DrillViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PageFactory : (Scope, ParametersHolder) -> DrillViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): DrillViewModel {
        // Parameters are read by position, so callers must pass drillId first and tournamentId
        // second.
        return DrillViewModel(
            drillId = p2.component1(),
            tournamentId = p2.component2(),
            videoRepository = p1.get(),
            playerRepository = p1.get(),
            metaDataRepository = p1.get(),
            sharedpreferencesRepository = p1.get(),
            analyticsManager = p1.get(),
            challangeUtil = p1.get(),
            locationManager = p1.get()
        )
    }
}
