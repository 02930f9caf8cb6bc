package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.makePracticeAsDoneContinuation(id: Int): ServerResponse {
    // id becomes practiceId; calling twice sends two requests, with no guard here.
    return apiService.submitPractice(practiceId = id)
}
