package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.CoachExerciseResponse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.coachExerciseContinuation(id: Int): ServerResponse<CoachExerciseResponse> {
    // id is sent as the named exerciseId argument, unchecked here.
    return apiService.getCoachExercise(exerciseId = id)
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class CoachExerciseContinuation(private val handler: ApiRequestHandler, private val id: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<CoachExerciseResponse> {
    override suspend fun invoke() = handler.coachExerciseContinuation(id)
}
