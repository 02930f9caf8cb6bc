package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import app.play.playform.network.responses.VideoPreSignUrlResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.videoPreSignedUrlContinuation(): ServerResponse<VideoPreSignUrlResponse> {
    // Takes no input; each call asks apiService again, nothing is cached here.
    return apiService.getVideoUploadUrls()
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class VideoPreSignedUrlContinuation(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<VideoPreSignUrlResponse> {
    override suspend fun invoke() = handler.videoPreSignedUrlContinuation()
}
