/*
 * Exposes the performance fetch as a callable suspend object whose invoke returns a ServerResponse
 * wrapping a list of PlayerPerformance.
 */
package app.network.api

import app.play.playform.models.v2.PlayerPerformance
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The continuation parameter is unused and defaults to null.
 */
class GetPlayerPerformanceCoroutine(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<List<PlayerPerformance>> {
    override suspend fun invoke() = handler.apiService.getPerformance()
}
