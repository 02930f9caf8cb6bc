/*
 * Builds a TournamentChallengesViewModel whose only dependency, TournamentRepository, comes from
 * the scope; no parameters are read from p2.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.data2.TournamentRepository
import app.play.playform.tournaments.challenges.TournamentChallengesViewModel

object ProfileViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return TournamentChallengesViewModel(p1.get<TournamentRepository>())
    }
}
