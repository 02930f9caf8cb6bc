package app.play.playform.di

import app.analytics.EventLogger
import app.drills.results.ResultsViewModel
import app.play.playform.data2.VideoRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository

object ScreenModelFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // MetaDataRepository fills the resourceProvider parameter. Named arguments keep this
        // binding independent of parameter order.
        return ResultsViewModel(
            playerRepository = p1.get<PlayerRepository>(),
            videoRepository = p1.get<VideoRepository>(),
            resourceProvider = p1.get<MetaDataRepository>(),
            logger = p1.get<EventLogger>()
        )
    }
}
