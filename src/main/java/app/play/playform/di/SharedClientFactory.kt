/*
 * Creates a Play In-App Review ReviewManager from the Context resolved in the scope.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

object SharedClientFactory: Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val context = p1.get<Context>()

        // Prefers the application context so the manager does not hold an Activity, and the elvis
        // falls back to context if applicationContext is null.
        return ReviewManagerFactory.create(context.applicationContext ?: context)
    }
}
