/*
 * Koin definition that returns the VideoInfoDao obtained from the PlayerDatabase resolved in the
 * scope; parameters are ignored.
 */
package app.play.playform.di

import app.play.playform.database.PlayerDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for PlayerDatabase & VideoInfoDao.
 */
object PlayerDatabaseLookupProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return p1.get<PlayerDatabase>().videoInfoDao()
    }
}
