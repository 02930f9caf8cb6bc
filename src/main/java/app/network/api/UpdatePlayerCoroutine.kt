/*
 * Updates the player: invoking it sends the stored UpdatePlayerRequest to
 * handler.apiService.updatePlayer and yields a ServerResponse carrying a Player.
 */
package app.network.api

import app.play.playform.models.v2.Player
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * continuation is optional and unused, so only handler and updatePlayerRequest affect the call.
 */
class UpdatePlayerCoroutine(private val handler: ApiRequestHandler, private val updatePlayerRequest: UpdatePlayerRequest, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Player> {
    override suspend fun invoke() = handler.apiService.updatePlayer(updatePlayerRequest)

}
