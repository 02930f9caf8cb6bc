package app.play.playform.di

import android.content.Context
import il.co.quabevel.uploadservice.UploadFileManager

object UploadFileManagerFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, UploadFileManager<Any>> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): UploadFileManager<Any> {
        // Context plus four scoped dependencies, passed positionally. Parameters is not read, and
        // the result is typed UploadFileManager<Any>.
        return UploadFileManager(scope.a(Context::class, null, null),
            scope.a(w.a.a.a.k.a::class, null, null),
            scope.a(w.a.a.a.k.c::class, null, null),
            scope.a(w.a.a.a.k.d::class, null, null),
            scope.a(w.a.a.a.k.b::class, null, null))
    }
}
