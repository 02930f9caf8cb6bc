package app.play.playform.di

import app.video.VideoPlayerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new VideoPlayerViewModel on each call. Scope and parameters are unused.
 */
internal object ViewStateHolderFactory : Function2<Scope, DefinitionParameters, VideoPlayerViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): VideoPlayerViewModel = VideoPlayerViewModel()
}
