/*
 * Logs the call, then delegates to tryToHandleQueueItem to try starting a pending upload.
 */
package app.upload.manager

import android.util.Log
import il.co.quabevel.uploadservice.UploadFileManager

suspend fun UploadFileManager.handleSubmitOfExistFile() {
    Log.d("appUploadService", "UploadFileManager -- handleSubmitOfExistFile")
    tryToHandleQueueItem()
}
