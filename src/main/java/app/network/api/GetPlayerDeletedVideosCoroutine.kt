/*
 * Wraps the deleted-videos fetch as a suspend function object whose invoke simply awaits
 * handler.apiService.getDeletedVideos().
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.DeletedVideoResponse
import app.play.playform.network.responses.ServerResponse

/**
 * Only the handler is taken, so repeated invokes issue the identical request.
 */
class GetPlayerDeletedVideosCoroutine(private val handler: ApiRequestHandler) : suspend () -> ServerResponse<DeletedVideoResponse> {
    override suspend fun invoke() = handler.apiService.getDeletedVideos()

}
