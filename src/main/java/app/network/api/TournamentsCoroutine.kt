package app.network.api

/**
 * Returns getTournaments() as is, with no caching or error mapping.
 */
class TournamentsCoroutine(private val apiRequestHandler: ApiRequestHandler) {

    suspend operator fun invoke() = apiRequestHandler.apiService.getTournaments()
}
