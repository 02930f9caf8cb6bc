/*
 * Upload task for the upload service that wraps a binary upload in three steps: get a presigned
 * URL, run the upload through the parent task, then confirm it. Each outer step blocks the task
 * thread with runBlocking on the IO dispatcher and gets its result back through a Ref holder.
 * Progress is reported as AWSBroadcastData broadcasts that carry the upload ID, and the final
 * outcome is shown as a notification.
 */
package app.upload.task2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import androidx.core.app.NotificationCompat
import app.ui.helpers.AppLogger
import app.upload.manager.ConfirmUploadResponse
import app.upload.manager.PresignedUpload
import app.upload.model.VideoParams
import app.upload.task.ConfirmUploadCoroutine
import app.upload.task.RetrieveUploadUrlCoroutine
import app.upload.task.UploadVideoTask
import app.uploadserciveapplication.aws.upload_service.uploadFiles.AWSBroadcastData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.gotev.uploadservice.BinaryUploadTask
import net.gotev.uploadservice.UploadNotificationStatusConfig
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.notificationChannelId

/**
 * Subclasses must also be UploadVideoTask and carry VideoParams, because upload() casts to both.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class AwsUploadTask<AppParams : Parcelable> : BinaryUploadTask() {

    /**
     * Filled from the intent in init, and read by upload() as VideoParams.
     */
    lateinit var appParams: AppParams

    override fun init(service: UploadService, intent: Intent) {
        // Set before super.init, so appParams is initialized when upload() runs. A missing extra throws
        // NullPointerException with a message instead of a later lateinit error.
        appParams = intent.getParcelableExtra("APP_PARAM_ARGS") ?: throw NullPointerException("No parameters were provided")

        super.init(service, intent)
    }


    /**
     * Retrieves the upload URL, runs the upload, then confirms it and shows the result notification.
     * Each step is reported by a broadcast.
     */
    override fun upload() {
        // Marks the completed notification configuration to auto-clear.
        params.notificationConfig.completed.autoClear = true

        // params.id is the upload ID that tags every broadcast below.
        val uploadId = params.id
        val startData = AWSBroadcastData()
        startData.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.START_UPLOADING)
        startData.setUploadId(uploadId)
        service.sendBroadcast(startData.toIntent())


        // aws upload
        val uploadVideo = this as UploadVideoTask
        // This local shadows the task's params, so the code below uses this.params to reach the
        // upload parameters.
        val params = appParams as VideoParams
        AppLogger.debug("UploadVideoTask", "retrieveUploadUrl -- getUploadURL")
        val presignedUploadRef = Ref.ObjectRef<PresignedUpload>()
        // If the coroutine leaves this element unchanged, the empty URL leads to the error branch
        // below.
        presignedUploadRef.element = PresignedUpload("", "")
        // runBlocking keeps upload() synchronous, so the URL is known before the parent upload
        // starts.
        runBlocking(Dispatchers.IO) {
            RetrieveUploadUrlCoroutine(
                this,
                uploadVideo,
                params,
                presignedUploadRef,
            ).run()
        }
        AppLogger.debug("UploadVideoTask", "retrieveUploadUrl -- URL  : ${presignedUploadRef.element.url}, KEY  : ${presignedUploadRef.element.key}")

        val presignedUpload = presignedUploadRef.element
        // super.upload() uses serverUrl as the upload target.
        this.params.serverUrl = presignedUpload.url

        val retrieveUrlStatus = AWSBroadcastData()
        // Null or empty counts as failure. Either branch only broadcasts; super.upload() still runs
        // afterwards.
        if (this.params.serverUrl.isNullOrEmpty()) {
            retrieveUrlStatus.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.UPLOAD_URL_ERROR)
            retrieveUrlStatus.setUploadId(uploadId)
            service.sendBroadcast(retrieveUrlStatus.toIntent())
        } else {
            retrieveUrlStatus.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.UPLOAD_URL_SUCCESS)
            retrieveUrlStatus.setUploadId(uploadId)
            service.sendBroadcast(retrieveUrlStatus.toIntent())
            // The analytics event is logged only when a URL was obtained.
            uploadVideo.analytics.logEvent("Drill_Video_Uploaded_Started")

        }
        Log.d("appUploadService", "serverUploadURL : ${this.params.serverUrl}")

        // Confirmation starts after super.upload() returns and uses the presigned upload captured
        // above.
        super.upload()
        // This is the same object as the shadowing params above, read again for the confirmation
        // call.
        val confirmUpload = appParams as VideoParams
        AppLogger.debug("UploadVideoTask", "UploadVideoTask -- confirmUpload")
        val confirmUploadResultRef = Ref.ObjectRef<ConfirmUploadResponse>()
        // The default result is not successful with meta item ID -1, so a result that is never set
        // ends in the error branch.
        confirmUploadResultRef.element = ConfirmUploadResponse(false, -1)
        runBlocking(Dispatchers.IO) {
            ConfirmUploadCoroutine(
                this,
                uploadVideo,
                confirmUpload,
                presignedUpload,
                confirmUploadResultRef,
            ).run()
        }
        AppLogger.debug("UploadVideoTask", "UploadVideoTask -- confirmUpload -- method end")
        val confirmUploadResult = confirmUploadResultRef.element
        val confirmUploadStatus = AWSBroadcastData()
        // Success broadcasts carry the meta item ID; error broadcasts do not.
        if (confirmUploadResult.isSuccess) {
            val id = confirmUploadResult.metaItemId
            confirmUploadStatus.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.UPLOAD_FINISH_SUCCESS)
            confirmUploadStatus.setUploadId(uploadId)
            confirmUploadStatus.metaItemId = id
            service.sendBroadcast(confirmUploadStatus.toIntent())
            // Both branches reuse the library's notification configs and append a status word to
            // the title.
            showNotification(this.params.notificationConfig.completed, "Successfully")
        } else {
            confirmUploadStatus.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.UPLOAD_FINISH_ERROR)
            confirmUploadStatus.setUploadId(uploadId)
            service.sendBroadcast(confirmUploadStatus.toIntent())
            showNotification(this.params.notificationConfig.error, "Failed")
        }
    }

    /**
     * Builds a finished notification (not ongoing, no progress bar) from a status config, and
     * strips the elapsed-time placeholder phrase from the message.
     */
    fun showNotification(statusConfig : UploadNotificationStatusConfig, uploadStatus: String){
        val notification = NotificationCompat.Builder(service, this.params.notificationConfig.notificationChannelId)
            .setContentTitle(statusConfig.title + " " + uploadStatus)
            .setContentText(statusConfig.message.replace(" in [[ELAPSED_TIME]]", ""))
            .setAutoCancel(statusConfig.clearOnAction)
            .setSmallIcon(statusConfig.iconResourceID)
            .setLargeIcon(statusConfig.largeIcon)
            .setColor(statusConfig.iconColorResourceID)
            .setGroup(UploadService.NAMESPACE)
            .setProgress(0, 0, false)
            .setOngoing(false)
        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed ID means each call replaces the notification posted before with this ID.
        notificationManager.notify(10023, notification.build())
    }
}
