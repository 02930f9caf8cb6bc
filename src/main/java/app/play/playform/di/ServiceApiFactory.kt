/*
 * Builds Retrofit by passing the OkHttpClient resolved from the scope to createRetrofit.
 * Definition parameters are ignored.
 */
package app.play.playform.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ServiceApiFactory : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Retrofit = createRetrofit(
        scope.get<OkHttpClient>()
    )
}
