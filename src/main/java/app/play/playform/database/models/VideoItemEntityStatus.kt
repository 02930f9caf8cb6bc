/*
 * Lists the upload states of a video and the JSON strings Gson maps them to.
 */
package app.play.playform.database.models

import com.google.gson.annotations.SerializedName

enum class VideoItemEntityStatus {
    @SerializedName("draft")
    DRAFT,

    @SerializedName("pending")
    PENDING,

    @SerializedName("pending")
    UPLOADING,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("error")
    ERROR;

    companion object {
        @JvmStatic
        fun isUploading(status: VideoItemEntityStatus?): Boolean {
            return status != null && (status == PENDING || status == UPLOADING)
        }
    }
}
