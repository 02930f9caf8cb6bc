/*
 * Returns a SharedpreferencesRepository constructed on the Context resolved from the scope; each
 * invoke constructs a separate instance.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.play.playform.data2.SharedpreferencesRepository

object PreferencesFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // SharedpreferencesRepository needs only the Context. p2 is unused.
        return SharedpreferencesRepository(p1.get<Context>())
    }
}
