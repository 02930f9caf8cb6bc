/*
 * Holds a player id and, on each invoke, asks handler.apiService for that player's daily
 * practices, returning the ServerResponse.
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.Practices
import app.play.playform.network.responses.ServerResponse

/**
 * playerId is fixed at construction, so every invoke requests the same player's plan.
 */
class GetPlayerDailyPlanCoroutine(private val handler: ApiRequestHandler, private val playerId: Int) : suspend () -> ServerResponse<Practices> {
    override suspend fun invoke() = handler.apiService.getDailyPractices(playerId)

}
