/*
 * Creates a tournament from either a video or a drill. It picks the endpoint by which id is
 * present and passes the title, description and image path through.
 */
package app.network.api

import app.play.playform.models.TournamentWrapper
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.responses.ServerResponse

class CreateTournamentCoroutine(private val apiRequestHandler: ApiRequestHandler, private val videoId: String?, private val title: String?, private val description: String?, private val imageUrl: String, private val drillId: String?) : suspend () -> ServerResponse<TournamentWrapper> {

    override suspend fun invoke(): ServerResponse<TournamentWrapper> = when {

            // videoId wins when both ids are set. When neither is set, invoke throws
            // IllegalArgumentException before any request is made.
            videoId != null -> {
                apiRequestHandler.apiService.createVideoTournament(title = title, videoId = videoId, description = description, imagePath = imageUrl)
            }
            else -> apiRequestHandler.apiService.createDrillTournament(title = title, drillId = drillId ?: throw IllegalArgumentException("videoId or drillId should be present"), description = description, imagePath = imageUrl)
        }
}
