package app.network.api

import app.play.playform.models.Assessments
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.assessmentsContinuation(fullList: Boolean): ServerResponse<Assessments> {
    // fullList picks the endpoint: true calls getFullAssessments, false calls getAssessments.
    return if (fullList) apiService.getFullAssessments() else apiService.getAssessments()
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class AssessmentsContinuation(private val handler: ApiRequestHandler, private val fullList: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Assessments> {
    override suspend fun invoke() = handler.assessmentsContinuation(fullList)
}
