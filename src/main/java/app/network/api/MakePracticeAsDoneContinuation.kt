package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

suspend fun ApiRequestHandler.makePracticeAsDoneContinuation(id: Int): ServerResponse<Any> {
    // id becomes practiceId; calling twice sends two requests, with no guard here.
    return apiService.submitPractice(practiceId = id)
}

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class MakePracticeAsDoneContinuation(private val handler: ApiRequestHandler, private val id: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Any> {
    override suspend fun invoke() = handler.makePracticeAsDoneContinuation(id)
}
