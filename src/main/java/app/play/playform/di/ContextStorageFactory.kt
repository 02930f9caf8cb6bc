/*
 * Creates ResourceProvider from the Context resolved in the Koin scope. Definition parameters are
 * ignored, and nothing else is configured.
 */
package app.play.playform.di

import android.content.Context
import app.play.playform.data2.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextStorageFactory : Function2<Scope, ParametersHolder, ResourceProvider> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ResourceProvider = ResourceProvider(
        scope.get<Context>()
    )
}
