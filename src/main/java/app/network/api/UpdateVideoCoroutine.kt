package app.network.api

import app.play.playform.network.requests.UpdateVideoRequest

class UpdateVideoCoroutine(private val handler: RequestHandler, private val updateVideoRequest: UpdateVideoRequest) {
    /**
     * Passes the given UpdateVideoRequest to createPlayerVideo on each call.
     */
    suspend operator fun invoke() = handler.apiService.createPlayerVideo(updateVideoRequest)

}
