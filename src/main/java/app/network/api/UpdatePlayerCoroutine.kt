package app.network.api

import app.play.playform.network.requests.UpdatePlayerRequest

class UpdatePlayerCoroutine(private val handler: RequestHandler, private val updatePlayerRequest: UpdatePlayerRequest) {
    /**
     * Each invoke sends the same UpdatePlayerRequest passed at construction.
     */
    suspend operator fun invoke() = handler.apiService.updatePlayer(updatePlayerRequest)

}
