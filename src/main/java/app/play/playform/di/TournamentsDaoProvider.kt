/*
 * Koin definition that returns the tournament DAO obtained from the TournamentsDatabase resolved
 * in the scope; parameters are ignored.
 */
package app.play.playform.di

import app.play.playform.database.TournamentsDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for TournamentsDatabase DAO (DarkSideTechniqueDao).
 */
object TournamentsDaoProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return p1.get<TournamentsDatabase>().tournamentDao()
    }
}
