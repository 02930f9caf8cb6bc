package app.upload.contract

import android.content.Context

/**
 * Schedules or cancels the upload job that waits for an unmetered network.
 */
interface NetworkConditions {
    fun startUploadJobScheduler(context:Context): Boolean
    fun cancelUploadJobScheduler(context: Context): Boolean
}
