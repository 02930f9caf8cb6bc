/*
 * Creates a MetaDataRepository from three dependencies resolved from the scope by type, ignoring
 * any caller-supplied parameters.
 */
package app.play.playform.di

import app.play.playform.repositories.MetaDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InteractorFactory : (Scope, ParametersHolder) -> MetaDataRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): MetaDataRepository {
        return MetaDataRepository(p1.get(), p1.get(), p1.get())
    }
}
