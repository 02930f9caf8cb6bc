package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import app.play.playform.network.responses.StadiumResponse
import kotlin.coroutines.Continuation

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class GetStadiumCoroutine(private val handler: ApiRequestHandler, private val lat: Double, private val lon: Double, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<StadiumResponse> {
    override suspend fun invoke() = handler.apiService.getStadium(lat, lon)
}
