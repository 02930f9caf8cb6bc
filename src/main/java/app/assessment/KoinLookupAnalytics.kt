/*
 * Wraps a Koin lookup as a no-argument function; each call resolves EventLogger from the
 * component's container, passing no qualifier or parameters.
 */
package app.assessment

import app.analytics.EventLogger
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinLookupAnalytics(private val koinScope: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?)
    : () -> EventLogger {
    override fun invoke() = koinScope.getKoin().get<EventLogger>(
        EventLogger::class, null, null)
}
