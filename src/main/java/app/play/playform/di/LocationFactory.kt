/*
 * Creates an AnalyticsManager from the Android Context and the PlayerRepository, both resolved
 * from the scope. Parameters are ignored.
 */
package app.play.playform.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.play.playform.repositories.PlayerRepository
import app.analytics.AnalyticsManager

object LocationFactory : Function2<Scope, ParametersHolder, AnalyticsManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsManager {
        // Context comes first, matching the constructor's order.
        return AnalyticsManager(scope.get(Context::class, null, null), scope.get(PlayerRepository::class, null, null))

    }
}
