package app.play.playform.di

import app.insights.InsightsViewModel
import app.play.playform.models.v2.VideoInfo
import app.play.playform.repositories.PlayerRepository

object VideoCardFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // The first component of p2 is a VideoInfo, passed whole to InsightsViewModel.
        val (video: VideoInfo) = p2

        return InsightsViewModel(
            videoInfo = video, // Using destructured value
            playerRepository = p1.get<PlayerRepository>()
        )
    }
}
