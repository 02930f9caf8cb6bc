/*
 * Creates VideoPlayerViewModel with no arguments. It uses neither the scope nor the parameters, so
 * it depends on no other binding.
 */
package app.play.playform.di

import app.video.VideoPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewStateHolderFactory : Function2<Scope, ParametersHolder, VideoPlayerViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): VideoPlayerViewModel = VideoPlayerViewModel()
}
