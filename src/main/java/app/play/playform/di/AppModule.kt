/*
 * Registers the networking and preferences objects in one Koin module, four of them built by
 * separate factory objects. Shared preferences, the HTTP client, Retrofit, the API service and the
 * request handler are kept as single instances, while TokenSettings is rebuilt on every lookup.
 */
package app.play.playform.di

import android.content.SharedPreferences
import app.network.api.ApiService
import app.play.playform.network.ApiRequestHandler
import app.network.api.TokenSettings
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModule {

    object ModuleDefinitions : Function1<Module, Unit> {
        override fun invoke(p1: Module) {
            p1.single<SharedPreferences>(definition = PlayerPreferencesFactory)
            p1.factory<TokenSettings>(definition = ApiSettingsFactory)
            p1.single<OkHttpClient>(definition = ApiClientFactory)
            p1.single<Retrofit>(definition = ServiceApiFactory)
            // The first lookup here also builds the shared OkHttpClient, and ApiRequestHandler
            // below resolves this service.
            p1.single<ApiService>(definition = {
                // The service uses its own Retrofit instance built from the shared client
                val retrofit: Retrofit = createRetrofit(get<OkHttpClient>())
                retrofit.create(ApiService::class.java)
            })
            p1.single<ApiRequestHandler>(definition = { ApiRequestHandler(get<ApiService>()) })
        }
    }

    /**
     * With createdAtStart false, no single is built until something first asks for it.
     */
    val appModule = module(createdAtStart = false, override = false, ModuleDefinitions)

}
