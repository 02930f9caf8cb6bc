package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.joinTournamentContinuation(id: Int): ServerResponse<Any> {
    // id becomes tournamentId; repeated calls are sent again without any guard.
    return apiService.joinTournament(tournamentId = id)
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class JoinTournamentContinuation(private val handler: ApiRequestHandler, private val id: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Any> {
    override suspend fun invoke() = handler.joinTournamentContinuation(id)
}
