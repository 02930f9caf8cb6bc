package app.network.api

import app.play.playform.network.responses.ServerResponse

/**
 * Suspends until apiService answers; the ServerResponse is returned unchanged.
 */
suspend fun ApiRequestHandler.userImagePreSignUrlContinuation(): ServerResponse {
    return apiService.getUploadUrl()
}
