package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.CoachExerciseResponse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class MarkCoachExerciseComplete(private val handler: ApiRequestHandler, private val exerciseId: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<CoachExerciseResponse> {
    override suspend fun invoke() = handler.apiService.completeCoachExercise(exerciseId = exerciseId)
}
