/*
 * Resolves the UploadVideosDatabase and returns its videoItemDao(), declared as Any. The
 * parameters holder is not consulted.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.database.UploadVideosDatabase

object UploadVideosDatabaseCountFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.get<UploadVideosDatabase>(UploadVideosDatabase::class, null, null).videoItemDao()
    }
}
