package app.network.api

/**
 * A null limit is passed through unchanged to getTournamentLeaderBoard.
 */
class TournamentLeaderBoardCoroutine(private val apiRequestHandler: ApiRequestHandler, private val tournamentId: Int, private val limit: Int?) {

    suspend operator fun invoke() = apiRequestHandler.apiService.getTournamentLeaderBoard(tournamentId, limit)
}
