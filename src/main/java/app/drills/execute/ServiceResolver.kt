/*
 * Function object that, when invoked, fetches EventLogger from the owner's Koin container.
 */
package app.drills.execute

import app.analytics.EventLogger
import org.koin.core.component.KoinComponent

class ServiceResolver(private val koinOwner: KoinComponent) : () -> EventLogger {
    override fun invoke(): EventLogger {
        return koinOwner.getKoin().get()
    }
}
