package app.play.playform.di

import app.play.playform.BuildConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun createRetrofit(client: OkHttpClient): Retrofit {
    // Retrofit rejects a base URL without a trailing slash. The base is a setting (BuildConfig):
    // tests and the start command point it at stubs/server.
    val serverUrl = BuildConfig.apiBaseUrl()

    // With this policy, a Kotlin field playerId maps to the JSON key player_id.
    val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    return Retrofit.Builder()
        .client(client)
        .baseUrl(serverUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
}
