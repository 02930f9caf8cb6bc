package app.play.playform.data2

import android.net.Uri
import app.analytics.EventLogger
import app.network.api.Result as ApiResult
import app.network.api.UpdateVideoCoacheCoroutine
import app.network.api.UpdateVideoCoroutine
import app.play.playform.models.v2.VideoInfo
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.UpdateVideoRequest
import app.ui.helpers.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileInputStream

class AWSFileHelper(
    private val apiRequestHandler: ApiRequestHandler,
    private val analyticsManager: EventLogger
) {

    /** True once the file has been put at mediaName; false when it could not be read or sent. */
    suspend fun putFileOnAws(mediaPickUrl: Uri,mediaName: String ): Boolean {
        try {
            AppLogger.info("AWSFileHelper", "putFileOnAws: about to upload ${mediaPickUrl} to ${mediaName}")

            // Reading the file and uploading run on the IO dispatcher, off the caller's thread.
            withContext(Dispatchers.IO) {
                // Failures here, including a Uri without a path, are logged and passed on to the
                // outer catch.
                try {
                    val file = File(mediaPickUrl.path)
                    val fileInputStream = FileInputStream(file)
                    fileInputStream.use {
                        // The buffer is sized once from available(), and the body sends exactly that
                        // many bytes.
                        val size = fileInputStream.available()
                        val bytes = ByteArray(size)
                        // Read the whole file into the buffer
                        while (size > 0 && fileInputStream.read(bytes) != -1) {
                        }
                        val contentType = "application/octet-stream"
                        // Sent as raw binary, bytes 0 to size.
                        val data: RequestBody = bytes.toRequestBody(contentType.toMediaTypeOrNull(), 0, size)

                        apiRequestHandler.apiService.uploadFile(mediaName, data)
                    }

                } catch (e: Exception) {
                    AppLogger.errorWithException("AWSFileHelper", "putFileOnAws(), DFailed, ", e)
                    throw e
                }
            }
            AppLogger.info("AWSFileHelper", "putFileOnAws: complete to upload ${mediaPickUrl} to ${mediaName}")
            return true
        } catch (e: Exception) {
            AppLogger.errorWithException("AWSFileHelper", "putFileOnAws(), Failed to upload image to aws", e)
            analyticsManager.logScreen("Failed to upload image to aws $e")
            return false
        }
    }

    /**
     * Confirms an uploaded player video: the request goes to createPlayerVideo.
     */
    suspend fun updateVideo(request: UpdateVideoRequest): ApiResult<VideoInfo> {
        return apiRequestHandler.request("updateVideo", UpdateVideoCoroutine(apiRequestHandler, request))
    }

    /**
     * Confirms a video uploaded by a coach: the request goes to uploadCoachVideo.
     */
    suspend fun updateVideoCoache(request: UpdateVideoRequest): ApiResult<VideoInfo> {
        return apiRequestHandler.request("updateVideoCoache", UpdateVideoCoacheCoroutine(apiRequestHandler, request))
    }
}
