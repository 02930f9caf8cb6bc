package app.network.api

/**
 * Takes no parameters and suspends the caller until getSegmentScore returns.
 */
class GetSegmentScoreCoroutine(private val handler: RequestHandler) {
    suspend operator fun invoke() = handler.apiService.getSegmentScore()
}
