package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import app.play.playform.network.responses.WorkoutResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.workoutInfoContinuation(id: Int): ServerResponse<WorkoutResponse> {
    // Only id varies; the trailing three arguments match videoListContinuation's fixed ones.
    return apiService.getWorkout(id, 1, 90, 0)
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class WorkoutInfoContinuation(private val handler: ApiRequestHandler, private val id: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<WorkoutResponse> {
    override suspend fun invoke() = handler.workoutInfoContinuation(id)
}
