package app.play.playform.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Wraps the scope's OkHttpClient, so every Retrofit call goes through its interceptors.
 */
internal object ServiceApiFactory : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): Retrofit = createRetrofit(
        scope.get<OkHttpClient>()
    )
}
