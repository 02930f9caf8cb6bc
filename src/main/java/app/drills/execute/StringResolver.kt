/*
 * Function object that, when invoked, fetches UiUtilsImpl from the owner's Koin container.
 */
package app.drills.execute

import app.ui.helpers.UiUtilsImpl
import org.koin.core.component.KoinComponent

class StringResolver(private val koinOwner: KoinComponent) : () -> UiUtilsImpl {
    override fun invoke(): UiUtilsImpl {
        return koinOwner.getKoin().get()
    }
}
