package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.joinTournamentContinuation(id: Int): ServerResponse {
    // id becomes tournamentId; repeated calls are sent again without any guard.
    return apiService.joinTournament(tournamentId = id)
}
