package app.play.playform.features.tournamentNew.listeners

import app.ui.helpers.UiUtilsImpl
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [UiUtilsImpl] from the root scope of the component's Koin instance.
 */
class KoinServiceLazyProvider(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: (() -> Any?)?
) : () -> UiUtilsImpl {
    /**
     * Looks the instance up on every call, with no qualifier and no parameters.
     */
    override fun invoke(): UiUtilsImpl {
        return component.getKoin().get(UiUtilsImpl::class, null, null)
    }
}
