/*
 * Lists the states a video moves through and maps server strings onto them. Gson uses the
 * SerializedName values, while fromString takes raw strings without regard to case. The companion
 * predicates group states for callers, and the isUploading property forwards to the matching
 * companion check.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import app.ui.helpers.AppLogger
import com.google.gson.annotations.SerializedName
import java.util.Locale

@Keep
enum class VideoStatus {
  @SerializedName("processing")
  PROCESSING,
  @SerializedName("pending_analysis")
  PENDING_ANALYSIS,
  @SerializedName("assigned")
  ASSIGNED,
  @SerializedName("pending_evaluation")
  PENDING_EVALUATION,
  @SerializedName("rated")
  RATED,
  @SerializedName("rejected")
  REJECTED,
  @SerializedName("error")
  ERROR,


  @SerializedName("published")
  PUBLISHED,

  /**
   * Pending is uploading
   */
  @SerializedName("pending_upload")
  PENDING_UPLOAD,
  /**
   * The wire value "pending" maps to UPLOADING, not to PENDING_UPLOAD.
   */
  @SerializedName("pending")
  UPLOADING,
  @SerializedName("draft")
  DRAFT;

  companion object {

    fun isRejected(status: VideoStatus?): Boolean {
      return status == REJECTED
    }

    fun isUploading(status: VideoStatus?): Boolean {
      return status == PENDING_UPLOAD ||
        status == UPLOADING ||
        status == DRAFT
    }

    fun isPublished(status: VideoStatus?): Boolean {
      return status == PUBLISHED
    }

    fun fromString(videoStatus: String?): VideoStatus? {
      AppLogger.debug(
        "VideoStatus",
        "VideoStatus fromString(), $videoStatus"
      )
      // Lowercases with Locale.ROOT, so "Rated" also matches; both "uploading" and "pending" give
      // UPLOADING, and null or unknown input gives null.
      return when (videoStatus?.lowercase(Locale.ROOT)) {
        "pending_upload" -> PENDING_UPLOAD
        "processing" -> PROCESSING
        "assigned" -> ASSIGNED
        "uploading" -> UPLOADING
        "draft" -> DRAFT
        "pending" -> UPLOADING
        "published" -> PUBLISHED
        "pending_evaluation" -> PENDING_EVALUATION
        "pending_analysis" -> PENDING_ANALYSIS
        "error" -> ERROR
        "rejected" -> REJECTED
        "rated" -> RATED
        else -> null
      }
    }

    /**
     * True for null and for every status except REJECTED and PUBLISHED, so ERROR and DRAFT also
     * count as waiting.
     */
    fun isWaitingForScore(videoStatus: VideoStatus?): Boolean {
      return videoStatus == null ||
        videoStatus != REJECTED &&
        videoStatus != PUBLISHED
    }
  }

  val isUploading: Boolean
    get() {
      return isUploading(this)
    }
}
