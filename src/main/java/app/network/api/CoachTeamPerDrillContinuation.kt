package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.coachTeamPerDrillContinuation(drillId: Int): ServerResponse {
    // drillId is forwarded by name; zero or negative values are not rejected.
    return apiService.getCoachTeamsForDrill(drillId = drillId)
}
