/*
 * Turns upload broadcasts into status updates on the injected UploadFileManager. Two sources feed
 * it. The library's own upload broadcasts reach the onProgress, onError, onCompleted and
 * onCancelled overrides through the base receiver's onReceive. Intents with action
 * aws_broadcast_action are decoded by this onReceive itself from an AWSBroadcastData extra. Each
 * path maps its event to a FileUploadStatus and launches a coroutine on the shared single-lane
 * statusUpdates dispatcher, so the broadcast callback returns without waiting for the manager. Any
 * exception from an update is caught and printed inside its coroutine and never reaches the
 * caller.
 */
package il.co.quabevel.uploadservice.uploadFiles

import android.content.Context
import android.content.Intent
import android.util.Log
import app.uploadserciveapplication.aws.upload_service.uploadFiles.AWSBroadcastData
import il.co.quabevel.uploadservice.FileUploadStatus
import il.co.quabevel.uploadservice.UploadFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.gotev.uploadservice.Logger
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadServiceBroadcastReceiver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadFilesBroadcastReceiver<T> : UploadServiceBroadcastReceiver(), KoinComponent  {

    /**
     * Koin resolves this lazily on first read, and every read happens inside a coroutine's try
     * block, so a missing definition is caught and printed there instead of failing the broadcast
     * callback.
     */
    private val uploadManager: UploadFileManager by inject()

    /**
     * Each progress tick becomes an UPLOADING update carrying the library's percent, e.g. 40 for
     * an upload that is 40% done; a null uploadInfo drops the tick with only the debug log.
     */
    override fun onProgress(context: Context?, uploadInfo: UploadInfo?) {
        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onProgress")
        uploadInfo?.let { uInfo ->
            GlobalScope.launch(statusUpdates) {
                try {
                    uploadManager.updateStatus(
                        FileUploadStatus.UPLOADING,
                        uInfo.uploadId,
                        uInfo.progressPercent
                    )
                } catch (e: Exception) {
                    // Catching here keeps a failed update inside the coroutine; GlobalScope
                    // installs no handler, so an escaped exception would go to the thread's
                    // uncaught-exception handler.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The server response and exception are not forwarded; only the upload id and uInfo.progressPercent reach
     * the manager.
     */
    override fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, exception: java.lang.Exception?) {
        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onError")
        uploadInfo?.let { uInfo ->
            GlobalScope.launch(statusUpdates) {
                try {
                    uploadManager.updateStatus(
                        FileUploadStatus.ERROR,
                        uInfo.uploadId,
                        uInfo.progressPercent
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCompleted(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onCompleted")
        uploadInfo?.let { uInfo ->
            GlobalScope.launch(statusUpdates) {
                try {
                    uploadManager.updateStatus(
                        FileUploadStatus.UPLOADING,
                        uInfo.uploadId,
                        uInfo.progressPercent
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Cancellation is stored as CANCEL along with the percent the upload had reached when it
     * stopped.
     */
    override fun onCancelled(context: Context?, uploadInfo: UploadInfo?) {
        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onCancelled")
        uploadInfo?.let { uInfo ->
            GlobalScope.launch(statusUpdates) {
                try {
                    uploadManager.updateStatus(
                        FileUploadStatus.CANCEL,
                        uInfo.uploadId,
                        uInfo.progressPercent
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only the custom action is decoded here; every other intent, a null intent included, falls to
     * the else branch and is handed to the base receiver.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive")
        if (intent != null && "aws_broadcast_action" == intent.action) {
            val data: AWSBroadcastData? = intent.getParcelableExtra("aws_broadcast_param_data")
            // A missing extra ends handling with an error log, and the intent is not passed on to
            // the base receiver either.
            if (data == null) {
                Logger.error(UploadFilesBroadcastReceiver::class.java.simpleName, "Missing intent parameter: aws_broadcast_param_data")
                return
            }
            Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- intent.action = aws_broadcast_action")
            Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- uploadId = ${data.uploadId}")
            // A null uploadId skips every branch without an error log, since there is no record to
            // address.
            data.uploadId?.let { uploadId ->
                when (if (data.status == AWSBroadcastData.AWSBroadcastDataStatus.NONE) {
                    Logger.error(AWSBroadcastData::class.java.simpleName, "Status not defined! Returning ${AWSBroadcastData.AWSBroadcastDataStatus.CANCELLED}")
                    AWSBroadcastData.AWSBroadcastDataStatus.CANCELLED
                } else {
                    data.status
                }) {
                    AWSBroadcastData.AWSBroadcastDataStatus.START_UPLOADING ->
                    {
                        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- START_UPLOADING")
                        // Each update runs in its own GlobalScope coroutine so onReceive returns
                        // at once; they start one at a time in arrival order (statusUpdates) and
                        // the manager applies them one at a time, so a late UPLOADING can't
                        // overwrite COMPLETED.
                        GlobalScope.launch(statusUpdates) {
                            try {
                                uploadManager.updateStatus(
                                    FileUploadStatus.UPLOADING,
                                    uploadId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // START_UPLOADING and UPLOAD_URL_SUCCESS both map to UPLOADING, and neither
                    // passes a percent, unlike the library's onProgress path.
                    AWSBroadcastData.AWSBroadcastDataStatus.UPLOAD_URL_SUCCESS ->
                    {
                        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- UPLOAD_URL_SUCCESS")
                        GlobalScope.launch(statusUpdates) {
                            try {
                                uploadManager.updateStatus(
                                    FileUploadStatus.UPLOADING,
                                    uploadId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // A failure to obtain the upload URL and a failed finish (UPLOAD_FINISH_ERROR
                    // below) both end up as ERROR, so the stored status does not tell the two
                    // apart.
                    AWSBroadcastData.AWSBroadcastDataStatus.UPLOAD_URL_ERROR ->
                    {
                        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- UPLOAD_URL_ERROR")
                        GlobalScope.launch(statusUpdates) {
                            try {
                                uploadManager.updateStatus(
                                    FileUploadStatus.ERROR,
                                    uploadId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    AWSBroadcastData.AWSBroadcastDataStatus.UPLOAD_FINISH_SUCCESS -> {
                        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- UPLOAD_FINISH_SUCCESS")
                        // Read before launching so the coroutine captures this value; it may be
                        // null, and this is the only branch that forwards a metaItemId to the
                        // manager.
                        val metaItemId = data.metaItemId
                        Log.d(
                            "appUploadService",
                            "UploadFilesBroadcastReceiver -- onReceive -- UPLOAD_FINISH_SUCCESS -- metaItemId : $metaItemId"
                        )
                        GlobalScope.launch(statusUpdates) {
                            try {
                                uploadManager.updateStatus(
                                    FileUploadStatus.COMPLETED,
                                    uploadId,
                                    metaItemId = metaItemId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    AWSBroadcastData.AWSBroadcastDataStatus.UPLOAD_FINISH_ERROR ->
                    {
                        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- UPLOAD_FINISH_ERROR")
                        GlobalScope.launch(statusUpdates) {
                            try {
                                uploadManager.updateStatus(
                                    FileUploadStatus.ERROR,
                                    uploadId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    AWSBroadcastData.AWSBroadcastDataStatus.CANCELLED ->
                    {
                        Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- CANCELLED")
                        GlobalScope.launch(statusUpdates) {
                            try {
                                uploadManager.updateStatus(
                                    FileUploadStatus.CANCEL,
                                    uploadId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        } else {
            Log.d("appUploadService", "UploadFilesBroadcastReceiver -- onReceive -- uploadService broadcast action")
            // The library's receiver decodes its own upload broadcasts here and calls the callback
            // overrides above.
            super.onReceive(context, intent)
        }
    }

    /**
     * A companion value is shared by every instance, so updates from all receivers of this class
     * go through the same single lane.
     */
    companion object {
        /** The IO pool, one update at a time: the statuses start in the order they arrived. */
        private val statusUpdates = Dispatchers.IO.limitedParallelism(1)
    }
}
