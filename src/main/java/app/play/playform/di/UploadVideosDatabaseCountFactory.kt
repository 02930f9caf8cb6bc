package app.play.playform.di

import app.play.playform.database.UploadVideosDatabase

object UploadVideosDatabaseCountFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any> {
    override fun invoke(scope: e0.a.c.m.a, parameters: e0.a.c.j.a): Any {
        // Declared as Any. Returns videoItemDao() of the UploadVideosDatabase the scope resolves.
        return scope.a<UploadVideosDatabase>(UploadVideosDatabase::class, null, null).videoItemDao()
    }
}
