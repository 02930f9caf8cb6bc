/*
 * Bridges a download listener to a suspended coroutine, resuming it once with the downloaded local
 * file found through MediaShareHelper, or with null when the download fails.
 */
package app.play.playform.data2

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FileResumeCallback(
    private val continuation: Continuation<File?>,
    private val repository: MediaShareHelper,
    private val fileLink: String
) : com.downloader.OnDownloadListener {
    override fun onDownloadComplete() {
        continuation.resume(
            repository.findDownloadedFile(
                repository.context,
                fileLink
            )
        )
    }

    /**
     * The waiting caller gets null both here and when a finished download's file is not found, so
     * it cannot tell the two cases apart.
     */
    override fun onError(error: com.downloader.Error) {
        continuation.resume(null)
    }
}
