package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import il.co.quabevel.uploadservice.UploadFileManager

object UploadFileManagerFactory : Function2<Scope, ParametersHolder, UploadFileManager<Any>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadFileManager<Any> {
        // Context plus four scoped dependencies, passed positionally. Parameters is not read, and
        // the result is typed UploadFileManager<Any>.
        return UploadFileManager(scope.get(Context::class, null, null),
            scope.get(w.a.a.a.k.a::class, null, null),
            scope.get(w.a.a.a.k.c::class, null, null),
            scope.get(w.a.a.a.k.d::class, null, null),
            scope.get(w.a.a.a.k.b::class, null, null))
    }
}
