package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.AssessmentResonse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * assignId goes straight to getAssessment; zero or negative is not rejected here.
 */
suspend fun ApiRequestHandler.assessmentContinuation(assignId: Int): ServerResponse<AssessmentResonse> {
    return apiService.getAssessment(assignId)
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class AssessmentContinuation(private val handler: ApiRequestHandler, private val assignId: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<AssessmentResonse> {
    override suspend fun invoke() = handler.assessmentContinuation(assignId)
}
