package app.play.playform.features.tournamentNew.listeners

import app.ui.helpers.UiUtilsImpl

/**
 * Resolves [UiUtilsImpl] from the root scope of the component's Koin instance.
 */
class KoinServiceLazyProvider(
    private val component: e0.a.c.d.a,
    qualifier: e0.a.c.k.a?,
    parameters: (() -> Any?)?
) : () -> UiUtilsImpl {
    /**
     * Looks the instance up on every call, with no qualifier and no parameters.
     */
    override fun invoke(): UiUtilsImpl {
        return component.getKoin().a.a().a(UiUtilsImpl::class, null, null)
    }
}
