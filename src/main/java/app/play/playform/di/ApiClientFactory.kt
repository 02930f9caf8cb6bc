/*
 * Builds the OkHttpClient for a Koin scope. It resolves TokenSettings and LanguageManager from the
 * scope, wraps them in an AuthInterceptor and a LocaleInterceptor, and registers both as
 * application interceptors. Definition parameters are not read.
 */
package app.play.playform.di

import app.network.api.AuthInterceptor
import app.network.api.LocaleInterceptor
import app.network.api.TokenSettings
import app.play.playform.data2.LanguageManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiClientFactory : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OkHttpClient {
        val apiSettings = scope.get<TokenSettings>()
        val uiLocaleHelper = scope.get<LanguageManager>()
        // Configured but not added to the client below.
        val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
            .apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        val authInterceptor: AuthInterceptor = AuthInterceptor(apiSettings)
        val localeInterceptor: LocaleInterceptor = LocaleInterceptor(uiLocaleHelper)
        // Application interceptors run in the order they are added, so the auth interceptor sees
        // each request before the locale interceptor does.
        return OkHttpClient
            .Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(localeInterceptor)
            .build()
    }
}
