/*
 * Creates RealTimeSdkHelper from the scope's Context and EventLogger, resolved in that order and
 * passed positionally to the constructor. No definition parameters are read.
 */
package app.play.playform.di

import app.analytics.EventLogger
import app.play.playform.data2.RealTimeSdkHelper
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextRepositoryFactory : Function2<Scope, ParametersHolder, RealTimeSdkHelper> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RealTimeSdkHelper = RealTimeSdkHelper(
        scope.get<Context>(),
        scope.get<EventLogger>(),
    )
}
