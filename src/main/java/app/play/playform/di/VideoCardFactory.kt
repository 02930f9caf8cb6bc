/*
 * Creates an InsightsViewModel for a single video, taking a VideoInfo from the first Koin
 * parameter and PlayerRepository from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.insights.InsightsViewModel
import app.play.playform.models.v2.VideoInfo
import app.play.playform.repositories.PlayerRepository

object VideoCardFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // A missing first parameter, or one that is not a VideoInfo, makes this destructuring
        // fail.
        val (video: VideoInfo) = p2

        return InsightsViewModel(
            videoInfo = video, // Using destructured value
            playerRepository = p1.get<PlayerRepository>()
        )
    }
}
