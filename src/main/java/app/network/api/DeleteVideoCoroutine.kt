package app.network.api

/**
 * Deletes by numeric id; errors from deleteVideo propagate to the caller.
 */
class DeleteVideoCoroutine(private val apiRequestHandler: ApiRequestHandler, private val videoId: Int) {

    suspend operator fun invoke() = apiRequestHandler.apiService.deleteVideo(videoId)
}
