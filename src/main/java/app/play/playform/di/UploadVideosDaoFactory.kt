/*
 * Exposes the upload DAO by resolving UploadVideosDatabase from the scope and calling uploadDao on
 * it.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.play.playform.database.UploadVideosDatabase

object UploadVideosDaoFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return p1.get<UploadVideosDatabase>().uploadDao()
    }
}
