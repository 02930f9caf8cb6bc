package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ExecutableExercisesResponse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class GetExecutableExercisesDetails(private val handler: ApiRequestHandler, private val ids: List<Int>?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<ExecutableExercisesResponse> {
    override suspend fun invoke() = handler.apiService.getExecutableExercises(ids)
}
