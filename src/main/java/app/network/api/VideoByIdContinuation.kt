package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import app.play.playform.network.responses.VideoByIdResponse
import kotlin.coroutines.Continuation

/**
 * videoId is passed through unchecked, so callers own its validity.
 */
suspend fun ApiRequestHandler.videoByIdContinuation(videoId: Int): ServerResponse<VideoByIdResponse> {
    return apiService.getVideoById(videoId)
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class VideoByIdContinuation(private val handler: ApiRequestHandler, private val videoId: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<VideoByIdResponse> {
    override suspend fun invoke() = handler.videoByIdContinuation(videoId)
}
