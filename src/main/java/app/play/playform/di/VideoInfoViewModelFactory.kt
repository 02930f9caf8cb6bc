/*
 * Builds a DrillResultViewModel for one video result. The VideoInfo comes in as the first Koin
 * parameter, and seven helpers and repositories come from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics.EventLogger
import app.drill.navigation.DrillResultViewModel
import app.play.playform.data2.MediaShareHelper
import app.play.playform.data2.VideoRepository
import app.play.playform.models.v2.VideoInfo
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl

object VideoInfoViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // The VideoInfo must be passed at position 0 and must not be null, since the declared type
        // is not nullable.
        val (record: VideoInfo) = p2
        // MediaShareHelper is handed in as resourceHelper and ScoreFormatter as challengeUtil; the
        // named arguments bind each object to its parameter whatever the order.
        return DrillResultViewModel(
            _videoInfo = record,
            playerRepository = p1.get<PlayerRepository>(),
            challengeUtil = p1.get<ScoreFormatter>(),
            uiUtils = p1.get<UiUtilsImpl>(),
            metaDataRepository = p1.get<MetaDataRepository>(),
            videoRepository = p1.get<VideoRepository>(),
            analyticsManager = p1.get<EventLogger>(),
            resourceHelper = p1.get<MediaShareHelper>()
        )
    }
}
