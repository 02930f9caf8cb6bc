package app.network.api

import app.play.playform.network.requests.UpdateVideoRequest

class UpdateVideoCoacheCoroutine(private val handler: RequestHandler, private val updateVideoRequest: UpdateVideoRequest) {
    /**
     * Passes the request to uploadCoachVideo and suspends until that call returns.
     */
    suspend operator fun invoke() = handler.apiService.uploadCoachVideo(updateVideoRequest)
}
