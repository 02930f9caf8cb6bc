package app.network.api

import app.play.playform.data2.LanguageManager
import java.util.concurrent.locks.ReentrantReadWriteLock
import okhttp3.Interceptor
import okhttp3.Response

class LocaleInterceptor(private val uiLocaleHelper: LanguageManager) : Interceptor {

    private val readWriteLock = ReentrantReadWriteLock(true)

    // Adds the UI locale as a query parameter to every request except PUT
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        when {
            // PUT requests, matched case-insensitively, are forwarded unmodified without a locale
            // parameter.
            request.method.equals(other = "put", ignoreCase = true) -> return chain.proceed(request = request)

            else -> {
                // Appends rather than replaces, reading getSavedLanguage per request, e.g.
                // /tournaments?page=2 becomes /tournaments?page=2&locale=en.
                val url = request.url.newBuilder()
                    .addQueryParameter(name = "locale", value = uiLocaleHelper.getSavedLanguage())
                    .build()
                val requestBuilder = request.newBuilder()
                requestBuilder.url(url = url)

                request = requestBuilder.build()
            }
        }

        return chain.proceed(request = request)
    }
}
