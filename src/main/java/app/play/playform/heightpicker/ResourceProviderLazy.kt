package app.play.playform.heightpicker

import app.ui.helpers.UiUtilsImpl
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves UiUtilsImpl from the root scope; the qualifier and parameters are not applied.
internal class ResourceProviderLazy(
    private val koinOwner: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> UiUtilsImpl {
    /**
     * Every call performs a fresh lookup; nothing is cached here.
     */
    override fun invoke(): UiUtilsImpl = koinOwner.getKoin().get()
}
