/*
 * Gives out the EventLogger registered with Koin. Each call to invoke looks it up again in the
 * component's container.
 */
package app.navigation.workouts

import app.analytics.EventLogger
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

class AnalyticsLazy(val koin: KoinComponent, qualifier: Qualifier?, parameter: (() -> Any)?) : () -> EventLogger {
    override operator fun invoke(): EventLogger {
        return koin.getKoin().get<EventLogger>()
    }
}
