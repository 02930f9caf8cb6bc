package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.workoutInfoContinuation(id: Int): ServerResponse {
    // Only id varies; the trailing three arguments match videoListContinuation's fixed ones.
    return apiService.getWorkout(id, 1, 90, 0)
}
