/*
 * Creates an AssessmentsRepository whose two constructor arguments are looked up in the scope by
 * type, ignoring any caller-supplied parameters.
 */
package app.play.playform.di

import app.play.playform.repositories.AssessmentsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheRepositoryFactory : (Scope, ParametersHolder) -> AssessmentsRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): AssessmentsRepository {
        return AssessmentsRepository(p1.get(), p1.get())
    }
}
