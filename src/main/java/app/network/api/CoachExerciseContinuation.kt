package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.coachExerciseContinuation(id: Int): ServerResponse {
    // id is sent as the named exerciseId argument, unchecked here.
    return apiService.getCoachExercise(exerciseId = id)
}
