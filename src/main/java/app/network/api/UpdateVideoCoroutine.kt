/*
 * Creates a player video: invoke passes the stored UpdateVideoRequest to
 * handler.apiService.createPlayerVideo and returns its VideoInfo response.
 */
package app.network.api

import app.play.playform.models.v2.VideoInfo
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.UpdateVideoRequest
import app.play.playform.network.responses.ServerResponse

class UpdateVideoCoroutine(private val handler: ApiRequestHandler, private val updateVideoRequest: UpdateVideoRequest) : suspend () -> ServerResponse<VideoInfo> {
    /**
     * Calls createPlayerVideo, unlike UpdateVideoCoacheCoroutine, which uses uploadCoachVideo,
     * even though both take an UpdateVideoRequest.
     */
    override suspend fun invoke() = handler.apiService.createPlayerVideo(updateVideoRequest)

}
