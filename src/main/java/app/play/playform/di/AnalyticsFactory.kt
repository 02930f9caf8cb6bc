/*
 * Builds a UiUtilsImpl from the Context resolved in the calling Koin scope and ignores the
 * parameters in p2.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.ui.helpers.UiUtilsImpl

object AnalyticsFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return UiUtilsImpl(p1.get<Context>())
    }
}
