/*
 * Shares a video through the system chooser after getting a local copy of it. invoke raises the
 * loading flag, suspends until an existing copy is found or a download finishes, then sends a
 * FileProvider URI for that file. Without a copy nothing is shared and only the loading flag is
 * cleared.
 */
package app.drill.navigation

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.play.playform.data2.FileResumeCallback
import app.play.playform.data2.NoOpCallback
import com.downloader.PRDownloader
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShareVideoJob(
  private val videoName: String,
  private val viewModel: DrillResultViewModel
) {

  suspend operator fun invoke() {
    viewModel.isLoading.postValue(true)

    val resourceHelper = viewModel.resourceHelper
    // Reuse an already downloaded copy, otherwise download it into the app's movies folder.
    val downloadedVideoFile = suspendCoroutine<File?> { continuation ->
      if (resourceHelper.findDownloadedFile(resourceHelper.context, videoName) == null) {
        val externalFilesDir = resourceHelper.context.applicationContext
          .getExternalFilesDir(Environment.DIRECTORY_MOVIES + "/MyVideos")
        // With no external movies directory there is nowhere to download to, so the job resumes
        // with null and shares nothing.
        if (externalFilesDir == null) {
          continuation.resume(null)
        } else {
          val fileName = resourceHelper.toLocalFileName(videoName)
          PRDownloader.download(videoName, externalFilesDir.absolutePath, fileName)
            .build()
            .setOnStartOrResumeListener(NoOpCallback)
            .start(FileResumeCallback(continuation, resourceHelper, videoName))
        }
      } else {
        continuation.resume(resourceHelper.findDownloadedFile(resourceHelper.context, videoName))
      }
    }

    if (downloadedVideoFile != null) {
      viewModel.isLoading.postValue(false)

      val context = resourceHelper.context
      Intent(Intent.ACTION_SEND).let {
        it.type = "video/mp4"
        val contentValues = ContentValues().apply {
          put(MediaStore.MediaColumns.TITLE, "title")
          put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        }
        // This authority must match the FileProvider declared for the app, or getUriForFile cannot
        // build the URI.
        val authority = resourceHelper.context.applicationContext?.packageName + ".provider"
        val videoUri: Uri = FileProvider.getUriForFile(context, authority, downloadedVideoFile)
        it.putExtra(Intent.EXTRA_STREAM, videoUri)
        // The read grant lets the receiving app open the content URI.
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(it, "Share Video").also {
          // The new-task flag lets startActivity launch the chooser even when this context is not
          // an activity.
          it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        resourceHelper.context.startActivity(chooser)
      }
    }

    viewModel.isLoading.postValue(false)
  }
}
