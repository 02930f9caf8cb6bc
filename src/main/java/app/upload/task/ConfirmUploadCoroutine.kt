/*
 * Confirms a finished upload with the backend and records the outcome in the shared resultRef. It
 * rebuilds the score list and camera data from the stored video item and sends one update request.
 * The current player decides which repository call is made: the coach call or the non-coach call.
 * A Success result writes the returned video id into resultRef, which must already hold a
 * ConfirmUploadResponse because it is copied, not created. Any exception is logged and handed to
 * UploadFailureCoroutine, which records a failure analytics event.
 */
package app.upload.task

import app.network.api.Result
import app.play.playform.models.VideoScoreResult
import app.play.playform.network.requests.UpdateVideoRequest
import app.ui.helpers.AppLogger
import app.upload.manager.ConfirmUploadResponse
import app.upload.manager.PresignedUpload
import app.upload.model.VideoParams
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ConfirmUploadCoroutine(
  val coroutineScope: CoroutineScope,
  val owner: UploadVideoTask,
  val appParams: VideoParams,
  val mediaUpload: PresignedUpload,
  val resultRef: Ref.ObjectRef<ConfirmUploadResponse>
) {

  suspend fun run() {
    try {
      val videoItem = appParams.videoItemEntity
      val scoreResultStr = videoItem.score
      // The score is a JSON string parsed by Gson through VideoScoreResultType, and only its list
      // is sent. A null score string or a null parse result both give a null score list.
      val scoreResult = if (scoreResultStr != null) {
        val type = VideoScoreResultType().type
        val videoScoreResult: VideoScoreResult? = Gson().fromJson(scoreResultStr, type)
        videoScoreResult?.list
      } else {
        null
      }

      AppLogger.debug("UploadVideoTask", "UploadVideoTask -- confirmUpload --")

      val stadiumId: Int? = if (videoItem.stadiumId != -1) videoItem.stadiumId else null
      val player = owner.playerRepository.getCurrentPlayer()

      // A null player counts as non-coach. Only the coach branch passes videoItem.playerId.
      val response = if (player != null && player.isCoach) {
        // createdAt is integer-divided by 1000 in both branches, so for example 12345 is sent as
        // 12.
        owner.appRepository.updateVideoCoache(
          UpdateVideoRequest(
            videoItem.drillId,
            mediaUpload.key,
            Gson().toJson(videoItem.cameraData),
            scoreResult,
            videoItem.stadiumTypeId,
            videoItem.tournamentId,
            videoItem.playerId,
            videoItem.playerLocationLat,
            videoItem.playerLocationLng,
            videoItem.rejectedByClient,
            videoItem.createdAt / 1000
          )
        )
      } else {
        // non-coach uploads leave the player id at its default
        owner.appRepository.updateVideo(
          UpdateVideoRequest(
            videoItem.drillId,
            mediaUpload.key,
            Gson().toJson(videoItem.cameraData),
            scoreResult,
            videoItem.stadiumTypeId,
            videoItem.tournamentId,
            playerLocationLat = videoItem.playerLocationLat,
            playerLocationLng = videoItem.playerLocationLng,
            rejectedByClient = videoItem.rejectedByClient,
            createdAt = videoItem.createdAt / 1000
          )
        )
      }

      AppLogger.debug("UploadVideoTask", "UploadVideoTask -- confirmUpload -- response : $response")
      // Any result other than Success leaves resultRef untouched, so isSuccess and metaItemId keep
      // their previous values.
      if (response is Result.Success) {
        val videoInfo = response.value
        // A Success with a null body still marks success, but with a video id of -1.
        val videoId = videoInfo?.id ?: -1
        resultRef.element = resultRef.element.copy(isSuccess = true, metaItemId = videoId)
      }

      // This runs whenever no exception was thrown, including when the response was not a Success.
      owner.trackUploadSuccess(videoItem)

    } catch (e: Exception) {
      AppLogger.errorWithException("UploadVideoTask", "UploadVideoTask -- confirmUpload -- fail : ", e)
      // The failure handler runs to completion on the IO dispatcher before run returns.
      runBlocking(Dispatchers.IO) {
        UploadFailureCoroutine(coroutineScope, owner, e, appParams).run()
      }
    }
  }
}
