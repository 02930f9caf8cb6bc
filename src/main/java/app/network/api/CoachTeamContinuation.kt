package app.network.api

import app.play.playform.models.v2.CoachTeams
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.coachTeamContinuation(): ServerResponse<CoachTeams> {
    // Returns the ServerResponse unchanged; no error handling wraps this call.
    return apiService.getCoachTeams()
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class CoachTeamContinuation(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<CoachTeams> {
    override suspend fun invoke() = handler.coachTeamContinuation()
}
