package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.leaveTeamContinuation(): ServerResponse {
    // No argument is passed; nothing here selects or checks a team.
    return apiService.leaveTeam()
}
