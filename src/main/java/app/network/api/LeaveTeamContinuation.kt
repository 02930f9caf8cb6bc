package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.leaveTeamContinuation(): ServerResponse<Any> {
    // No argument is passed; nothing here selects or checks a team.
    return apiService.leaveTeam()
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class LeaveTeamContinuation(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Any> {
    override suspend fun invoke() = handler.leaveTeamContinuation()
}
