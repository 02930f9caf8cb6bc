/*
 * Wraps the API call that clears unread results as a suspend function object and returns the
 * server's response envelope unchanged.
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

class CleanUnreadResultsCoroutine(private val apiRequestHandler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Any> {

    override suspend fun invoke() = apiRequestHandler.apiService.cleanUnreadResults()
}
