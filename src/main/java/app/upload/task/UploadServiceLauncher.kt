package app.upload.task

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import app.upload.model.VideoParams

class UploadServiceLauncher(
    context: Context,
    appParams: VideoParams
) : b0.a.a.a(context, "https://AWSUploadUrl") {
    /**
     * Typed as Parcelable so putExtra below resolves to the Parcelable overload.
     */
    private val appParams: Parcelable = appParams

    override fun a(): Class<*> {
        return UploadVideoTask::class.java
    }

    override fun b(intent: Intent) {
        // Added before super.b so the extra is already present when the base class handles the
        // intent.
        intent.putExtra("APP_PARAM_ARGS", appParams)
        super.b(intent)
    }
}
