package app.mainfeed.callaction

import app.analytics.EventLogger
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// The qualifier and parameters are accepted but not forwarded to the lookup.
class LazyServiceGetter(
    private val koinComponent: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> EventLogger {
    /**
     * Resolves from Koin on every call; this class caches nothing.
     */
    override fun invoke(): EventLogger {
        return koinComponent.getKoin().get<EventLogger>()
    }
}
