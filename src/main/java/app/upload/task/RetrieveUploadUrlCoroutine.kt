/*
 * Fetches presigned upload targets from owner.getUploadUrl() and stores the video key and URL in
 * resultRef for the upload step. When the response has a mask target and the video item has a mask
 * file path, the mask image is uploaded in a coroutine launched on coroutineScope, which this
 * method does not wait for. Exceptions in the main path go to UploadFailureCoroutine, while
 * mask-upload exceptions are only logged.
 */
package app.upload.task

import android.net.Uri
import app.ui.helpers.AppLogger
import app.upload.manager.PresignedUpload
import app.upload.model.VideoParams
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RetrieveUploadUrlCoroutine(
  val coroutineScope: CoroutineScope,
  val owner: UploadVideoTask,
  val appParams: VideoParams,
  val resultRef: Ref.ObjectRef<PresignedUpload>
) {

  suspend fun run() {
    try {
      val response = owner.getUploadUrl()
      val maskData = response?.mask
      val maskImagePath = appParams.videoItemEntity.maskFilePath
      // Both the server's mask target and a local mask path are required. Otherwise, no mask
      // upload is attempted.
      if (maskData != null && maskImagePath != null) {
        // upload the mask image
        AppLogger.debug("UploadVideoTask", "retrieveUploadUrl(), need to upload mask")

        // upload in a separate coroutine so it does not hold up the main flow
        coroutineScope.launch {
          AppLogger.debug("UploadVideoTask", "retrieveUploadUrl(), need to upload mask- async")
          try {
            val maskImageFile = File(maskImagePath)
            if (maskImageFile.exists()) {
              val uri = Uri.fromFile(maskImageFile)
              if (owner.appRepository.putFileOnAws(uri, maskData.url)) {
                // The local mask file is deleted only when putFileOnAws returns true, so a failed
                // upload keeps it on disk.
                maskImageFile.delete()
              }
            }

          } catch (e: Exception) {
            AppLogger.errorWithException(
              "UploadVideoTask", "retrieveUploadUrl(), failed to upload mask image!", e)
          }
        }
      }

      val video = response?.video
      // A null response or null video target leaves resultRef unchanged, so the caller sees
      // whatever it held before, possibly null.
      if (video != null) {
        resultRef.element = PresignedUpload(video.key, video.url)
      }

      AppLogger.debug("UploadVideoTask", "retrieveUploadUrl -- response : ${resultRef.element?.url}")

    } catch (e: Exception) {
      e.printStackTrace()
      AppLogger.debug("UploadVideoTask", "retrieveUploadUrl -- Exception : ${e.message}")
      runBlocking(Dispatchers.IO) {
        UploadFailureCoroutine(coroutineScope, owner, e, appParams).run()
      }
    }
  }
}
