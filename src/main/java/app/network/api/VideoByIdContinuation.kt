package app.network.api

import app.play.playform.network.responses.ServerResponse

/**
 * videoId is passed through unchecked, so callers own its validity.
 */
suspend fun ApiRequestHandler.videoByIdContinuation(videoId: Int): ServerResponse {
    return apiService.getVideoById(videoId)
}
