/*
 * Deletes one video by its numeric id through the API service and returns the raw response
 * envelope.
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse

class DeleteVideoCoroutine(private val apiRequestHandler: ApiRequestHandler, private val videoId: Int) : suspend () -> ServerResponse<Any> {

    override suspend fun invoke() = apiRequestHandler.apiService.deleteVideo(videoId)
}
