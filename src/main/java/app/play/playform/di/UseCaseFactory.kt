/*
 * Creates a TournamentRepository whose two constructor arguments are resolved from the scope by
 * type, ignoring caller parameters.
 */
package app.play.playform.di

import app.play.playform.data2.TournamentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UseCaseFactory : (Scope, ParametersHolder) -> TournamentRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): TournamentRepository {
        return TournamentRepository(p1.get(), p1.get())
    }
}
