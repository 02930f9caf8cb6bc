/*
 * Supplies an EventLogger as a plain function: each invoke looks it up by type in the component's
 * Koin container, with no qualifier or parameters passed.
 */
package app.play.playform.tournaments.tournamentlist

import app.analytics.EventLogger
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AnalyticsManagerLazy(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
) : () -> EventLogger {
    override fun invoke(): EventLogger = component.getKoin().get(EventLogger::class, null, null)
}
