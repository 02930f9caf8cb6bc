/*
 * Constructs an FcmHelper on top of the scope's ApiRequestHandler, so ApiRequestHandler must be
 * resolvable in the same Koin graph when this runs.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.messaging.FcmHelper
import app.play.playform.network.ApiRequestHandler

object ProgressTrackerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // FcmHelper needs only the ApiRequestHandler. p2 is unused.
        return FcmHelper(p1.get<ApiRequestHandler>())
    }
}
