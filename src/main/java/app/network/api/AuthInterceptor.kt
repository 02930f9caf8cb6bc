package app.network.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored token with every call, and keeps the token the backend hands out (on sign-in)
 * in the same header of its answer.
 */
class AuthInterceptor(private val tokenSettings: TokenSettings) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenSettings.token
        val request = if (token != null) {
            chain.request().newBuilder().header(HEADER, "$SCHEME $token").build()
        } else chain.request()

        val response = chain.proceed(request)
        response.header(HEADER)?.removePrefix("$SCHEME ")?.let { tokenSettings.token = it }
        return response
    }

    companion object {
        const val HEADER = "Authorization"
        private const val SCHEME = "Bearer"
    }
}
