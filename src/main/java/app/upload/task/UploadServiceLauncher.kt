package app.upload.task

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import app.upload.model.VideoParams
import net.gotev.uploadservice.BinaryUploadRequest
import net.gotev.uploadservice.UploadTask

class UploadServiceLauncher(
    context: Context,
    appParams: VideoParams
) : BinaryUploadRequest(context, "https://AWSUploadUrl") {
    /**
     * Typed as Parcelable so putExtra below resolves to the Parcelable overload.
     */
    private val appParams: Parcelable = appParams

    override fun getTaskClass(): Class<out UploadTask> {
        return UploadVideoTask::class.java
    }

    override fun initializeIntent(intent: Intent) {
        // Added before super.initializeIntent so the extra is already present when the base class handles the
        // intent.
        intent.putExtra("APP_PARAM_ARGS", appParams)
        super.initializeIntent(intent)
    }
}
