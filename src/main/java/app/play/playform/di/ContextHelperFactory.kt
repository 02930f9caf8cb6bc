/*
 * Creates MediaShareHelper from the Context bound in the Koin scope. Any definition parameters the
 * caller passes are not read.
 */
package app.play.playform.di

import android.content.Context
import app.play.playform.data2.MediaShareHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextHelperFactory : Function2<Scope, ParametersHolder, MediaShareHelper> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): MediaShareHelper = MediaShareHelper(
        scope.get<Context>()
    )
}
