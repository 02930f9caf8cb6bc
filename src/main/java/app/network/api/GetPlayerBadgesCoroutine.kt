/*
 * Packages the badges request as a suspend () -> ServerResponse value, so each invoke awaits
 * handler.apiService.getBadges() and returns its response.
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.BadgesResponse
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The continuation argument is neither stored nor read, and since it defaults to null, callers may
 * omit it.
 */
class GetPlayerBadgesCoroutine(private val handler: ApiRequestHandler, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<BadgesResponse> {
    override suspend fun invoke() = handler.apiService.getBadges()
}
