/*
 * Fetches the segments of one video by passing the videoId given at construction to
 * handler.apiService.getSegment when invoked.
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.SegmentsResponse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * videoId is forwarded as is, with no check for empty text, and continuation is ignored.
 */
class GetSegmentListCoroutine(private val handler: ApiRequestHandler, private val videoId:String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<SegmentsResponse> {
    override suspend fun invoke() = handler.apiService.getSegment(videoId)
}
