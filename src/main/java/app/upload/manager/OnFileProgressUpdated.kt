/*
 * Applies an upload status event for one uploadId to its stored record and, for most statuses,
 * notifies queue listeners. Each branch that acts first gets an updated record from
 * updateEntityStatus; a null result ends the call with nothing written and no notification.
 * PENDING only logs, and DELETED and UPLOADED are ignored. The ERROR branch also clears
 * currentFilePath under the manager lock that tryToHandleQueueItem holds, so that file can be
 * picked again.
 */
package app.upload.manager

import android.util.Log
import il.co.quabevel.uploadservice.FileUploadStatus
import il.co.quabevel.uploadservice.UploadFileManager
import kotlinx.coroutines.coroutineScope

suspend fun UploadFileManager.onFileProgressUpdated(
    status: FileUploadStatus,
    uploadId: String,
    progress: Int?,
    totalBytes: Int?
) {
    // coroutineScope gives the branches a label, return@coroutineScope, to leave early; no child
    // coroutines are launched.
    coroutineScope {
        Log.d("appUploadService", "UploadFileManager -- onFileProgressUpdated")
        when (status) {
            FileUploadStatus.PENDING -> {
                Log.d("appUploadService", "UploadFileManager -- PENDING")
            }

            FileUploadStatus.UPLOADING -> {
                Log.d("appUploadService", "UploadFileManager -- UPLOADING")
                val fileInfoEntity = updateEntityStatus(
                    status = status,
                    uploadId = uploadId,
                    progress = progress
                ) ?: return@coroutineScope
                repository.updateFileUploadStatus(fileInfoEntity)
                notifyQueueChange()
            }

            FileUploadStatus.COMPLETED -> {
                Log.d("appUploadService", "UploadFileManager -- COMPLETED")
                // Only COMPLETED passes totalBytes on; the other branches record progress alone.
                val fileInfoEntity = updateEntityStatus(
                    status = status,
                    uploadId = uploadId,
                    progress = progress,
                    totalBytes = totalBytes
                ) ?: return@coroutineScope

                Log.d("appUploadService", "UploadFileManager -- COMPLETED  -  fileInfoEntity.uploadStatus:  ${fileInfoEntity.uploadStatus}")

                // The record is first saved with the status updateEntityStatus gave it, then
                // written again as DELETED.
                repository.updateFileUploadStatus(
                    fileInfoEntity
                )
                // The server has the video: its row and local file go (DELETED).
                repository.updateFileUploadStatus(fileInfoEntity.copy(uploadStatus = FileUploadStatus.DELETED.name))
                notifyQueueChange()
            }

            FileUploadStatus.CANCEL -> {
                Log.d("appUploadService", "UploadFileManager -- CANCEL")
                val fileInfoEntity = updateEntityStatus(
                    status = status,
                    uploadId = uploadId,
                    progress = progress
                ) ?: return@coroutineScope
                repository.updateFileUploadStatus(fileInfoEntity)
                notifyQueueChange()
            }

            FileUploadStatus.ERROR -> {
                Log.d("appUploadService", "UploadFileManager -- ERROR")
                val fileInfoEntity = updateEntityStatus(
                    status = status,
                    uploadId = uploadId,
                    progress = progress
                ) ?: return@coroutineScope
                synchronized(this@onFileProgressUpdated) {
                    // Matched by path: tryToHandleQueueItem skips a file whose path equals
                    // currentFilePath, so without clearing it this file could not be restarted.
                    if (currentFilePath == fileInfoEntity.filePath) {
                        currentFilePath = null
                    }
                }
                // Example: with a limit of 3 and an updated attempt count of 2, the record is
                // re-saved as PENDING with isRetry set; at 3 it keeps its ERROR update.
                if (fileInfoEntity.uploadAttemptCount < config.maxUploadAttempts()) {
                    Log.d("appUploadService", "UploadFileManager -- ERROR --  uploadAttemptCount == ${fileInfoEntity.uploadAttemptCount}")
                    Log.d("appUploadService", "UploadFileManager -- ERROR --  Retry -- uploadId == $uploadId")
                    val fileInfoEntity1 = updateEntityStatus(
                        status = FileUploadStatus.PENDING,
                        uploadId = uploadId,
                        progress = progress,
                        isRetry = true
                    )
                    // If the retry update yields null, nothing is stored, yet listeners are still
                    // notified below.
                    if (fileInfoEntity1 != null) {
                        repository.updateFileUploadStatus(fileInfoEntity1)
                    }
                } else {
                    repository.updateFileUploadStatus(fileInfoEntity)
                }
                notifyQueueChange()
            }

            FileUploadStatus.DELETED, FileUploadStatus.UPLOADED -> Unit
        }
    }
}
