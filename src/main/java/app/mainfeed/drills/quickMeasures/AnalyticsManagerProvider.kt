/*
 * Supplies an EventLogger on demand by resolving it from the given Koin component's container each
 * time the provider is invoked.
 */
package app.mainfeed.drills.quickMeasures

import app.analytics.EventLogger
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AnalyticsManagerProvider(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) :
    () -> EventLogger {
    /**
     * Nothing is cached here, so the container's definition decides whether each call returns the
     * same instance.
     */
    override fun invoke(): EventLogger {
        return component.getKoin().get<EventLogger>()
    }
}
