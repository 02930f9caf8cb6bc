package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.CoachExercisesResponse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.coachExercisesContinuation(): ServerResponse<CoachExercisesResponse> {
    // Takes no parameters, so nothing here narrows the recommended list.
    return apiService.getRecommendedCoachExercises()
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class CoachExercisesContinuation(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<CoachExercisesResponse> {
    override suspend fun invoke() = handler.coachExercisesContinuation()
}
