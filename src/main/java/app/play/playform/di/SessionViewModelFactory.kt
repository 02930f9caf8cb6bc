package app.play.playform.di

import app.metric.navigation.MetricDetailsViewModel
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl

object SessionViewModelFactory : Function2<e0.a.c.m.a, e0.a.c.j.a, Any?> {
    override fun invoke(p1: e0.a.c.m.a, p2: e0.a.c.j.a): Any? {
        // The first component of p2 is the metric id. It is a non-null Int, unlike the Int? drill
        // id in RoundViewModelFactory.
        val (id: Int) = p2

        return MetricDetailsViewModel(
            id = id,
            uiUtils = p1.get<UiUtilsImpl>(),
            scoreFormatter = p1.get<ScoreFormatter>(),
            segmentsRepository = p1.get<SegmentsRepository>(),
            playerRepository = p1.get<PlayerRepository>()
        )
    }
}
