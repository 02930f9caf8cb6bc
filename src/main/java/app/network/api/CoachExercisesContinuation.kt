package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.coachExercisesContinuation(): ServerResponse {
    // Takes no parameters, so nothing here narrows the recommended list.
    return apiService.getRecommendedCoachExercises()
}
