package app.network.api

import app.play.playform.models.v2.Player
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class GetPlayer(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Player> {
    override suspend fun invoke() = handler.apiService.getPlayer()
}
