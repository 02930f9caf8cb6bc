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
import a0.a.p0
import b0.a.a.b
import b0.a.a.m
import kotlin.jvm.internal.Ref
import net.gotev.uploadservice.UploadService
import v.g.a.e.l.j

/**
 * Reads its parameters from the launch intent, then fetches an upload URL, uploads and confirms.
 * Each step is broadcast with the upload id.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class AwsUploadTask<AppParams : Parcelable> : b() {

    lateinit var appParams: AppParams

    override fun b(service: UploadService, intent: Intent) {
        // Set before super.b, so appParams is initialized when f() runs. A missing extra throws
        // NullPointerException with a message instead of a later lateinit error.
        appParams = intent.getParcelableExtra("APP_PARAM_ARGS") ?: throw NullPointerException("No parameters were provided")

        super.b(service, intent)
    }


    /**
     * Retrieves the upload URL, runs the upload, then confirms it and shows the result notification.
     * Each step is reported by a broadcast.
     */
    override fun f() {
        this.b.e.d.c = true

        val uploadId = this.b.a
        val startData = AWSBroadcastData()
        startData.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.START_UPLOADING)
        startData.setUploadId(uploadId)
        // START_UPLOADING is broadcast before any network step.
        a.sendBroadcast(startData.toIntent())


        // aws upload
        val uploadVideo = this as UploadVideoTask
        // These casts require this task to be an UploadVideoTask and its params to be VideoParams.
        // Anything else throws ClassCastException.
        val params = appParams as VideoParams
        AppLogger.debug("UploadVideoTask", "retrieveUploadUrl -- getUploadURL")
        val presignedUploadRef = Ref.ObjectRef<PresignedUpload>()
        // Empty default: if the coroutine never sets the ref, url stays empty and the error
        // broadcast below is sent.
        presignedUploadRef.element = PresignedUpload("", "")
        j.e2(
            p0.b,
            RetrieveUploadUrlCoroutine(
                task = uploadVideo,
                params = params,
                presignedUpload = presignedUploadRef,
            )
        )
        AppLogger.debug("UploadVideoTask", "retrieveUploadUrl -- URL  : ${presignedUploadRef.element.url}, KEY  : ${presignedUploadRef.element.key}")

        uploadVideo.analytics.logEvent("Drill_Video_Uploaded_Started")

        val presignedUpload = presignedUploadRef.element
        this.b.b = presignedUpload.url

        val retrieveUrlStatus = AWSBroadcastData()
        // Null or empty counts as failure. Either branch only broadcasts; super.f() still runs
        // afterwards.
        if (this.b.b.isNullOrEmpty()) {
            retrieveUrlStatus.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.RETRIEVE_UPLOAD_URL_ERROR)
            retrieveUrlStatus.setUploadId(uploadId)
            a.sendBroadcast(retrieveUrlStatus.toIntent())
        } else {
            retrieveUrlStatus.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.RETRIEVE_UPLOAD_URL_SUCCESS)
            retrieveUrlStatus.setUploadId(uploadId)
            a.sendBroadcast(retrieveUrlStatus.toIntent())

        }
        Log.d("appUploadService", "serverUploadURL : ${this.b.b}")

        // Confirmation starts after super.f() returns and uses the presigned upload captured
        // above.
        super.f()
        val confirmUpload = appParams as VideoParams
        AppLogger.debug("UploadVideoTask", "UploadVideoTask -- confirmUpload")
        val confirmUploadResultRef = Ref.ObjectRef<ConfirmUploadResponse>()
        // Default of (false, -1): if the coroutine never sets the ref, the error branch below
        // runs.
        confirmUploadResultRef.element = ConfirmUploadResponse(false, -1)
        j.e2(
            p0.b,
            ConfirmUploadCoroutine(
                task = uploadVideo,
                presignedUpload = presignedUpload,
                params = confirmUpload,
                confirmUploadResult = confirmUploadResultRef,
            )
        )
        AppLogger.debug("UploadVideoTask", "UploadVideoTask -- confirmUpload -- method end")
        val confirmUploadResult = confirmUploadResultRef.element
        val confirmUploadStatus = AWSBroadcastData()
        if (confirmUploadResult.isSuccess) {
            // metaItemId is sent only with a successful confirmation.
            val id = confirmUploadResult.metaItemId
            confirmUploadStatus.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.CONFIRM_UPLOAD_FINISH_SUCCESS)
            confirmUploadStatus.setUploadId(uploadId)
            confirmUploadStatus.metaItemId = id
            a.sendBroadcast(confirmUploadStatus.toIntent())
            showNotification(this.b.e.d, "Successfully")
        } else {
            confirmUploadStatus.setStatus(AWSBroadcastData.AWSBroadcastDataStatus.CONFIRM_UPLOAD_FINISH_ERROR)
            confirmUploadStatus.setUploadId(uploadId)
            a.sendBroadcast(confirmUploadStatus.toIntent())
            showNotification(this.b.e.e, "Failed")
        }
    }

    fun showNotification(statusConfig : m, uploadStatus: String){
        // The elapsed-time placeholder is stripped from the text, the progress bar is cleared and
        // the notification is no longer ongoing.
        val notification = NotificationCompat.Builder(a, this.b.e.b)
            .setContentTitle(statusConfig.a + " " + uploadStatus)
            .setContentText(statusConfig.b.replace(" in [[ELAPSED_TIME]]", ""))
            .setAutoCancel(statusConfig.m)
            .setSmallIcon(statusConfig.d)
            .setLargeIcon(statusConfig.e)
            .setColor(statusConfig.h)
            .setGroup(UploadService.p)
            .setProgress(0, 0, false)
            .setOngoing(false)
        val notificationManager =
            a.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fixed id 10023, so each result notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(10023, notification.build())
    }
}
