/*
 * Fetches the tournament list from the API service in one call with no arguments and returns the
 * response envelope unchanged.
 */
package app.network.api

import app.play.playform.models.Tournament
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse

class TournamentsCoroutine(private val apiRequestHandler: ApiRequestHandler) : suspend () -> ServerResponse<List<Tournament>> {

    override suspend fun invoke() = apiRequestHandler.apiService.getTournaments()
}
