/*
 * Creates TokenSettings around whichever SharedPreferences is bound in the scope. Definition
 * parameters are ignored.
 */
package app.play.playform.di

import android.content.SharedPreferences
import app.network.api.TokenSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiSettingsFactory : Function2<Scope, ParametersHolder, TokenSettings> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): TokenSettings = TokenSettings(
        scope.get<SharedPreferences>()
    )
}
