package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.MarkNotificationsAsReadRequest
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The call as the object the handler's request/execute take; callers pass null for the leftover
 * continuation argument.
 */
class MarkNotificationsAsRead(private val handler: ApiRequestHandler, private val notificationIds: List<Int>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Any> {
    override suspend fun invoke() = handler.apiService.markNotificationsRead(
        request = MarkNotificationsAsReadRequest(
            ids = notificationIds
        )
    )
}
