/*
 * Suspending extension that forwards straight to the manager's notifyQueueChange.
 */
package app.upload.manager

import il.co.quabevel.uploadservice.UploadFileManager

suspend fun UploadFileManager.notifyOnQueueChange() {
    notifyQueueChange()
}
