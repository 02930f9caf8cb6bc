/*
 * Creates a TournamentViewModel for one tournament, taking its Int id from the first Koin
 * parameter and its six collaborators from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.ResourceProvider
import app.play.playform.data2.TournamentRepository
import app.play.playform.features.tournamentNew.listeners.TournamentViewModel
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.analytics.EventLogger
import app.ui.helpers.UiUtilsImpl

object VideoPlayerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // The id must be an Int at position 0. Passing a String id, as StringLookupFactory expects
        // for challenges, would fail here.
        val (id: Int) = p2

        // Every dependency is passed by name, so the list can be reordered without changing which
        // parameter receives which object.
        return TournamentViewModel(
            tournamentId = id, // Using destructured value
            uiUtilsImpl = p1.get<UiUtilsImpl>(),
            playerRepository = p1.get<PlayerRepository>(),
            metaDataRepository = p1.get<MetaDataRepository>(),
            tournamentRepository = p1.get<TournamentRepository>(),
            analyticsManager = p1.get<EventLogger>(),
            resources = p1.get<ResourceProvider>()
        )
    }
}
