/*
 * Wraps the segment score fetch as a suspend function object, whose invoke takes no arguments and
 * returns the response from handler.apiService.getSegmentScore().
 */
package app.network.api

import app.play.playform.models.v2.SegmentScore
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The continuation parameter is never used.
 */
class GetSegmentScoreCoroutine(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<SegmentScore> {
    override suspend fun invoke() = handler.apiService.getSegmentScore()
}
