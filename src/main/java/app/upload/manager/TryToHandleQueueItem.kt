/*
 * Starts at most one pending upload per call, on the IO dispatcher and while holding the manager's
 * lock, so concurrent calls run one after another.
 */
package app.upload.manager

import android.util.Log
import il.co.quabevel.uploadservice.FileUploadStatus
import il.co.quabevel.uploadservice.UploadFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gotev.uploadservice.UploadService

suspend fun UploadFileManager.tryToHandleQueueItem() {
    withContext(Dispatchers.IO) {
        synchronized(this@tryToHandleQueueItem) {
            Log.d("appUploadService", "UploadFileManager -- tryToHandleQueueItem")
            val currentActiveTasks = UploadService.getTaskList().size
            Log.d("appUploadService", "UploadFileManager -- tryToHandleQueueItem -- currentActiveTasks: $currentActiveTasks")
            // Slot check: with a limit of 2 and two tasks listed by UploadService, nothing starts.
            if (currentActiveTasks >= config.maxConcurrentUploads()) return@withContext
            Log.d("appUploadService", "UploadFileManager -- tryToHandleQueueItem -- try to start new task")
            // When uploading is not allowed, all running uploads are stopped, the current path
            // cleared and the notification hidden before returning.
            if (!config.canStartUpload()) {
                UploadService.stopAllUploads()
                currentFilePath = null
                notifier.hide(notificationTag)
                return@withContext
            }
            notifier.show(notificationTag)
            val fileInfo = repository.getFilesByStatus(
                FileUploadStatus.PENDING
            )?.firstOrNull()

            fileInfo?.let {
                Log.d("appUploadService", "UploadFileManager -- tryToHandleQueueItem -- submitFile")
                Log.d("appUploadService1", "filePath : ${fileInfo.filePath}")
                // If the first PENDING record is already the one being uploaded, it is not
                // resubmitted; a null request also leaves currentFilePath unchanged.
                if (currentFilePath != fileInfo.filePath) {
                    requestFactory.createUploadRequest(fileInfo)?.let {
                        currentFilePath = fileInfo.filePath
                        startUpload(fileInfo, it)
                    }
                }
            }
        }
    }
}
