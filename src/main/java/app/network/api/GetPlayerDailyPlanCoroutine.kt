package app.network.api

/**
 * playerId is fixed per instance; create another instance for another player.
 */
class GetPlayerDailyPlanCoroutine(private val handler: RequestHandler, private val playerId: Int) {
    suspend operator fun invoke() = handler.apiService.getDailyPractices(playerId)

}
