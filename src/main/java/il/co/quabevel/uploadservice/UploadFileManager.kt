package il.co.quabevel.uploadservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.upload.contract.NetworkConditions
import app.upload.contract.UploadConfig
import app.upload.contract.UploadRepositoryApi
import app.upload.contract.UploadRequestFactory
import app.upload.database.FileInfoEntity
import app.upload.database.MetaData2
import app.upload.manager.onFileProgressUpdated
import app.upload.manager.tryToHandleQueueItem
import app.uploadserciveapplication.aws.upload_service.uploadFiles.AWSBroadcastData
import il.co.quabevel.uploadservice.uploadFiles.UploadFilesBroadcastReceiver
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.gotev.uploadservice.BinaryUploadRequest
import net.gotev.uploadservice.UploadNotificationConfig
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.notificationChannelId

/**
 * The upload queue: files wait in FileInfoTable as PENDING and are uploaded one at a time by the
 * upload service. When uploads may not run now (no network, or wifi only and not on wifi) the
 * upload job is scheduled and runs the queue once the network allows it.
 */
class UploadFileManager(
    val context: Context,
    val networkConditions: NetworkConditions,
    val repository: UploadRepositoryApi<MetaData2>,
    val requestFactory: UploadRequestFactory,
    val config: UploadConfig
) {

    enum class UploadRequestMethod {
        PUT,
        POST
    }

    val notificationTag = "UploadFileManager"
    val notifier = UploadNotifier(context)

    /**
     * Path of the file whose upload was last started; cleared when it fails or uploads stop.
     */
    @Volatile
    var currentFilePath: String? = null

    /**
     * Server ids of confirmed uploads, kept by upload id until their COMPLETED status is stored.
     */
    private val metaItemIds = ConcurrentHashMap<String, Int>()

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(
                    NotificationChannel(UploadService.NAMESPACE, "Uploads", NotificationManager.IMPORTANCE_LOW)
                )
        }
        // One receiver for the upload service's status broadcasts and the AWS task's broadcasts.
        val filter = IntentFilter().apply {
            addAction(UploadService.NAMESPACE + ".uploadservice.broadcast.status")
            addAction(AWSBroadcastData.ACTION)
        }
        ContextCompat.registerReceiver(
            context.applicationContext,
            UploadFilesBroadcastReceiver<Any>(),
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun UploadConfig.maxUploadAttempts(): Int = maxAttempts

    fun UploadConfig.maxConcurrentUploads(): Int = MAX_CONCURRENT_UPLOADS

    fun UploadConfig.canStartUpload(): Boolean = isEnabled

    /**
     * Starts the next PENDING file when uploads may run now; otherwise leaves it to the upload
     * job, which waits for wifi.
     */
    suspend fun notifyQueueChange() {
        Log.d("appUploadService", "UploadFileManager -- notifyQueueChange")
        val hasPending = withContext(Dispatchers.IO) {
            repository.getFilesByStatus(FileUploadStatus.PENDING).isNotEmpty()
        }
        if (!hasPending) {
            if (UploadService.getTaskList().isEmpty()) {
                notifier.hide(notificationTag)
            }
            return
        }
        if (config.canStartUpload()) {
            networkConditions.cancelUploadJobScheduler(context)
        } else {
            networkConditions.startUploadJobScheduler(context)
        }
        tryToHandleQueueItem()
    }

    /**
     * Puts back in the queue the files whose upload stopped with the process or failed, then runs
     * the queue.
     */
    suspend fun resumePendingUploads() {
        Log.d("appUploadService", "UploadFileManager -- resumePendingUploads")
        withContext(Dispatchers.IO) {
            val activeTasks = UploadService.getTaskList()
            (repository.getFilesByStatus(FileUploadStatus.UPLOADING) + repository.getFilesByStatus(FileUploadStatus.ERROR))
                .filter { it.uploadId == null || !activeTasks.contains(it.uploadId) }
                .forEach {
                    repository.updateFileUploadStatus(it.copy(uploadStatus = FileUploadStatus.PENDING.name))
                }
        }
        notifyQueueChange()
    }

    /**
     * The stored row of the upload, with the new status (and progress, when given); null when no
     * row has this upload id.
     */
    fun updateEntityStatus(
        status: FileUploadStatus,
        uploadId: String,
        progress: Int?,
        totalBytes: Int? = null,
        isRetry: Boolean = false
    ): FileInfoEntity? {
        val fileInfo = (repository.getFileInfo(uploadId) as FileInfoEntity?) ?: return null
        return fileInfo.copy(
            uploadStatus = status.name,
            uploadProgress = progress ?: fileInfo.uploadProgress,
            uploadAttemptCount = if (isRetry) fileInfo.uploadAttemptCount + 1 else fileInfo.uploadAttemptCount,
            metaItemId = (if (status == FileUploadStatus.COMPLETED) metaItemIds.remove(uploadId) else null)
                ?: fileInfo.metaItemId
        )
    }

    /**
     * Sends the file to the upload service and stores the upload id it was given.
     */
    fun startUpload(fileInfo: FileInfoEntity, request: BinaryUploadRequest) {
        Log.d("appUploadService", "UploadFileManager -- startUpload -- ${fileInfo.filePath}")
        val notificationConfig = UploadNotificationConfig().apply {
            notificationChannelId = UploadService.NAMESPACE
            // upload-service 3.3 draws its own notifications with the old support library, which
            // is not in this app: progress is shown by notifier, results by the upload task.
            progress.message = null
            error.autoClear = true
            cancelled.autoClear = true
        }
        val uploadId = request
            .setFileToUpload(fileInfo.filePath)
            .setMethod(config.requestMethod.name)
            .setNotificationConfig(notificationConfig)
            .startUpload()
        repository.updateFileDataUploadId(fileInfo.filePath, uploadId)
    }

    suspend fun updateStatus(
        status: FileUploadStatus,
        uploadId: String,
        progress: Int? = null,
        metaItemId: Int? = null
    ) {
        Log.d("appUploadService", "UploadFileManager -- updateStatus -- $status")
        if (metaItemId != null) {
            metaItemIds[uploadId] = metaItemId
        }
        // one status at a time: each reads the row, then writes it
        statusLock.withLock { onFileProgressUpdated(status, uploadId, progress, null) }
    }

    private val statusLock = Mutex()

    /**
     * The ongoing "uploading" notification on the uploads channel.
     */
    class UploadNotifier(private val context: Context) {

        fun show(tag: String) {
            val notification = NotificationCompat.Builder(context, UploadService.NAMESPACE)
                .setContentTitle("Uploading")
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setGroup(UploadService.NAMESPACE)
                .setProgress(0, 0, true)
                .setOngoing(true)
                .build()
            NotificationManagerCompat.from(context).notify(tag, NOTIFICATION_ID, notification)
        }

        fun hide(tag: String) {
            NotificationManagerCompat.from(context).cancel(tag, NOTIFICATION_ID)
        }
    }

    companion object {
        private const val MAX_CONCURRENT_UPLOADS = 1
        private const val NOTIFICATION_ID = 10022
    }
}
