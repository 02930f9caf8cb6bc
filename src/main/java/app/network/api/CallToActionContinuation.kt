package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.CallToActionResponse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.callToActionContinuation(): ServerResponse<CallToActionResponse> {
    // No parameters and no error handling; failures surface to the caller.
    return apiService.getCallToActions()
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class CallToActionContinuation(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<CallToActionResponse> {
    override suspend fun invoke() = handler.callToActionContinuation()
}
