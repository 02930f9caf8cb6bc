/*
 * Records an upload failure as an analytics event carrying the drill id, the stadium type id and
 * the exception message. Exceptions thrown while logging are caught and dropped, so they do not
 * reach the caller.
 */
package app.upload.task

import app.ui.helpers.AppLogger
import app.upload.model.VideoParams
import kotlinx.coroutines.CoroutineScope

class UploadFailureCoroutine(
  val coroutineScope: CoroutineScope,
  val owner: UploadVideoTask,
  val exception : Exception,
  val appParams: VideoParams
) {

  suspend fun run() {
    try {
      AppLogger.debug("UploadVideoTask", "UploadVideoTask -- onError : ${exception.message}")

      owner.analytics.logEventWithParamsVarargs(
        "Drill_Video_Uploaded_Failure",
        ("drillId" to appParams.videoItemEntity.drillId),
        ("stadiumTypeId" to appParams.videoItemEntity.stadiumTypeId),
        ("FailureMessage" to (exception.message ?: "unkown"))
      )
    } catch (e: Exception) {
      // failure tracking errors are ignored
    }
  }
}
