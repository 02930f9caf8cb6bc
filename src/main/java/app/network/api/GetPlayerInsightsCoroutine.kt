package app.network.api

/**
 * The invoke operator lets callers run an instance like a function.
 */
class GetPlayerInsightsCoroutine(private val handler: RequestHandler) {
    suspend operator fun invoke() = handler.apiService.getInsights()
}
