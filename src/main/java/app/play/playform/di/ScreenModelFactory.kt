/*
 * Builds a ResultsViewModel from four scope-resolved dependencies passed by name, so their order
 * here need not match the constructor.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics.EventLogger
import app.drills.results.ResultsViewModel
import app.play.playform.data2.VideoRepository
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository

object ScreenModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // No runtime parameters are needed, unlike the factories that take an id, so this can be
        // resolved without passing anything in p2.
        return ResultsViewModel(
            playerRepository = p1.get<PlayerRepository>(),
            videoRepository = p1.get<VideoRepository>(),
            metaDataRepository = p1.get<MetaDataRepository>(),
            analyticsManager = p1.get<EventLogger>()
        )
    }
}
