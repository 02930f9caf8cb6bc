package app.network.api

import app.play.playform.network.responses.ServerResponse

suspend fun ApiRequestHandler.assessmentsContinuation(fullList: Boolean): ServerResponse {
    // fullList picks the endpoint: true calls getFullAssessments, false calls getAssessments.
    return if (fullList) apiService.getFullAssessments() else apiService.getAssessments()
}
