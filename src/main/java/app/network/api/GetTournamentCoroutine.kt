package app.network.api

import app.play.playform.models.Tournament
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class GetTournamentCoroutine(private val handler: ApiRequestHandler, private val tournamentId: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Tournament> {
    override suspend fun invoke() = handler.apiService.getTournament(tournamentId)
}
