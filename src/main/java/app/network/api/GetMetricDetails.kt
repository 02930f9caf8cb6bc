package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.MetricDetailsResponse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class GetMetricDetails(private val handler: ApiRequestHandler, private val metricId: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<MetricDetailsResponse> {
    override suspend fun invoke() = handler.apiService.getMetricDetails(metricId = metricId)
}
