package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.PreSignedUrl
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * Suspends until apiService answers; the ServerResponse is returned unchanged.
 */
suspend fun ApiRequestHandler.userImagePreSignUrlContinuation(): ServerResponse<PreSignedUrl> {
    return apiService.getUploadUrl()
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class UserImagePreSignUrlContinuation(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<PreSignedUrl> {
    override suspend fun invoke() = handler.userImagePreSignUrlContinuation()
}
