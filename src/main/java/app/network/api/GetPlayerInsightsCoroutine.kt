/*
 * Turns the insights fetch into a suspend () -> ServerResponse<DrillsInsights> value, and invoke
 * delegates directly to handler.apiService.getInsights().
 */
package app.network.api

import app.play.playform.models.v2.DrillsInsights
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The optional continuation parameter is ignored, being neither stored nor passed on.
 */
class GetPlayerInsightsCoroutine(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<DrillsInsights> {
    override suspend fun invoke() = handler.apiService.getInsights()
}
