package app.network.api

import app.play.playform.models.v2.CoachTeams
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.coachTeamPerDrillContinuation(drillId: Int): ServerResponse<CoachTeams> {
    // drillId is forwarded by name; zero or negative values are not rejected.
    return apiService.getCoachTeamsForDrill(drillId = drillId)
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class CoachTeamPerDrillContinuation(private val handler: ApiRequestHandler, private val drillId: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<CoachTeams> {
    override suspend fun invoke() = handler.coachTeamPerDrillContinuation(drillId)
}
