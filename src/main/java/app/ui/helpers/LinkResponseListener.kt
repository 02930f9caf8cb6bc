/*
 * Bridges the link-creation callback into a suspended coroutine. It resumes with the created URL,
 * or with null on error, and the error text is dropped.
 */
package app.ui.helpers

import com.appsflyer.CreateOneLinkHttpTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LinkResponseListener(
    private val continuation: Continuation<String?>
) : CreateOneLinkHttpTask.ResponseListener {
    override fun onResponse(url: String?) {
        AppLogger.debug("SettingsHelper", "onResponse(), url: $url")
        continuation.resume(url)
    }

    override fun onResponseError(error: String?) {
        continuation.resume(null)
    }
}
