package app.network.api

/**
 * Thin wrapper; it returns whatever cleanUnreadResults returns.
 */
class CleanUnreadResultsCoroutine(private val apiRequestHandler: ApiRequestHandler) {

    suspend operator fun invoke() = apiRequestHandler.apiService.cleanUnreadResults()
}
