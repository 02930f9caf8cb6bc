package app.network.api

import app.play.playform.models.v2.VideoInfo
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.videoListContinuation(): ServerResponse<List<VideoInfo>> {
    // All three arguments are fixed, so every call sends identical values.
    return apiService.getPlayerVideos(1, 90, 0)
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class VideoListContinuation(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<List<VideoInfo>> {
    override suspend fun invoke() = handler.videoListContinuation()
}
