package app.network.api

/**
 * Holds no state; data comes from the handler's apiService at call time.
 */
class GetPlayerPerformanceCoroutine(private val handler: RequestHandler) {
    suspend operator fun invoke() = handler.apiService.getPerformance()
}
