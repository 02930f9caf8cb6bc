/*
 * Koin definition that returns the PlayerDao obtained from the PlayerDatabase resolved in the
 * scope; parameters are ignored.
 */
package app.play.playform.di

import app.play.playform.database.PlayerDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for PlayerDatabase & PlayerDao.
 */
object PlayerDatabaseCountProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return p1.get<PlayerDatabase>().playerDao()
    }
}
