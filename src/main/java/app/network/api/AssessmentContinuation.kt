package app.network.api

import app.play.playform.network.responses.ServerResponse

/**
 * assignId goes straight to getAssessment; zero or negative is not rejected here.
 */
suspend fun ApiRequestHandler.assessmentContinuation(assignId: Int): ServerResponse {
    return apiService.getAssessment(assignId)
}
