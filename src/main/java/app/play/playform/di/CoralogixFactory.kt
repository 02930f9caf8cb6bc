/*
 * Returns a new Coralogix built on the Context resolved from the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.play.playform.analytics.Coralogix

object CoralogixFactory : Function2<Scope, ParametersHolder, Any?> {

    /**
     * The declared result type narrows Any? to Coralogix, which still satisfies Function2's result
     * type.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Coralogix {
        return Coralogix(p1.get<Context>())
    }
}
