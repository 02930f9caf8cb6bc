package app.network.api

/**
 * Takes no arguments, so one instance can serve repeated fetches.
 */
class GetPlayerDeletedVideosCoroutine(private val handler: RequestHandler) {
    suspend operator fun invoke() = handler.apiService.getDeletedVideos()

}
