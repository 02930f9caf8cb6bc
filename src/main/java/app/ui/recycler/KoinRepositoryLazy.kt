package app.ui.recycler

import app.ui.helpers.UiUtilsImpl
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [UiUtilsImpl] from Koin; the qualifier and parameters are not used.
 */
class KoinRepositoryLazy(
    private val scope: KoinComponent,
    qualifier: Qualifier?,
    block: ParametersDefinition?
) : () -> Any? {
    /**
     * Every call resolves again from Koin; whether the instance is shared depends on its
     * definition.
     */
    override fun invoke(): Any? {
        return scope.getKoin().get<UiUtilsImpl>()
    }
}
