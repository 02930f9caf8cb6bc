package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.coachTeamContinuation(): ServerResponse {
    // Returns the ServerResponse unchanged; no error handling wraps this call.
    return apiService.getCoachTeams()
}
