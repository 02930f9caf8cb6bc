/*
 * Fetches a tournament's leaderboard. limit may be null and goes to the API service as it is, with
 * no default chosen here.
 */
package app.network.api

import app.play.playform.models.LeaderBoard
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse

class TournamentLeaderBoardCoroutine(private val apiRequestHandler: ApiRequestHandler, private val tournamentId: Int, private val limit: Int?) : suspend () -> ServerResponse<LeaderBoard> {

    override suspend fun invoke() = apiRequestHandler.apiService.getTournamentLeaderBoard(tournamentId, limit)
}
