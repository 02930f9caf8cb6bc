package app.play.playform.di

import app.play.playform.database.UploadVideosDatabase

object UploadVideosDaoFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // The DAO comes from UploadVideosDatabase, so that database must be resolvable first.
        return p1.get<UploadVideosDatabase>().uploadDao()
    }
}
