package app.network.api

/**
 * videoId is forwarded unchanged, and an empty id is not rejected here.
 */
class GetSegmentListCoroutine(private val handler: RequestHandler, private val videoId:String) {
    suspend operator fun invoke() = handler.apiService.getSegment(videoId)
}
