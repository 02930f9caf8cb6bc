package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.videoPreSignedUrlContinuation(): ServerResponse {
    // Takes no input; each call asks apiService again, nothing is cached here.
    return apiService.getVideoUploadUrls()
}
