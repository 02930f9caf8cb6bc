package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.telrira.TelriRaViewModel
import app.play.playform.data2.VideoRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.ui.helpers.UiUtilsImpl

object RoundViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // The first component of p2 is the drill id. It is typed Int?, so a null id goes through
        // to TelriRaViewModel.
        val (id: Int?) = p2

        return TelriRaViewModel(
            videoId = id, // Using destructured value
            videoRepository = p1.get<VideoRepository>(),
            uiUtilsImpl = p1.get<UiUtilsImpl>(),
            segementRepository = p1.get<SegmentsRepository>(),
            playerRepository = p1.get<PlayerRepository>()
        )
    }
}
