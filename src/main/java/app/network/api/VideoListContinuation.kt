package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.videoListContinuation(): ServerResponse {
    // All three arguments are fixed, so every call sends identical values.
    return apiService.getPlayerVideos(1, 90, 0)
}
