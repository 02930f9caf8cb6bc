package app.network.api

class GetPlayerBadgesCoroutine(private val handler: RequestHandler) {
    /**
     * Suspends, so call it from a coroutine; every invoke sends a new request.
     */
    suspend operator fun invoke() = handler.apiService.getBadges()
}
