/*
 * Creates a MetricDetailsViewModel for one metric. The metric id arrives as the first Koin
 * parameter, and the four helpers come from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.metric.navigation.MetricDetailsViewModel
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.UiUtilsImpl

object SessionViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // The id is typed as a non-null Int, so the caller must pass an Int at position 0; a
        // missing or non-Int value makes this call fail.
        val (id: Int) = p2

        return MetricDetailsViewModel(
            metricId = id,
            uiUtilsImpl = p1.get<UiUtilsImpl>(),
            challangeUtil = p1.get<ScoreFormatter>(),
            segementRepository = p1.get<SegmentsRepository>(),
            playerRepository = p1.get<PlayerRepository>()
        )
    }
}
