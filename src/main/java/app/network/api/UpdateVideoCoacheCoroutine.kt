/*
 * Submits a coach video update: invoking it sends the stored UpdateVideoRequest through
 * handler.apiService.uploadCoachVideo and returns the VideoInfo response.
 */
package app.network.api

import app.play.playform.models.v2.VideoInfo
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.UpdateVideoRequest
import app.play.playform.network.responses.ServerResponse

class UpdateVideoCoacheCoroutine(private val handler: ApiRequestHandler, private val updateVideoRequest: UpdateVideoRequest) : suspend () -> ServerResponse<VideoInfo> {
    /**
     * Takes the same request type as UpdateVideoCoroutine but routes it to the coach upload call.
     */
    override suspend fun invoke() = handler.apiService.uploadCoachVideo(updateVideoRequest)
}
