/*
 * Opens the SharedPreferences file named "Player" through the scope's Context in MODE_PRIVATE, so
 * only this app can read it. Parameters are ignored.
 */
package app.play.playform.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlayerPreferencesFactory : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SharedPreferences = scope.get<Context>().getSharedPreferences(
        "Player",
        Context.MODE_PRIVATE,
    )
}
