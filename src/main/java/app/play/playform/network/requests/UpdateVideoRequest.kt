package app.play.playform.network.requests

import androidx.annotation.Keep
import app.play.playform.models.VideoScoreRequestObject
import com.google.gson.annotations.SerializedName

/**
 * Only rejectedByClient and createdAt have non-null defaults, false and 0. Those two and the
 * location go out under their wire names.
 */
@Keep
data class UpdateVideoRequest(
    val drillId: Int?,
    val file: String?,
    val meta: String?,
    val score: List<VideoScoreRequestObject>?,
    val stadiumTypeId: Int?,
    val tournamentId: Int?,
    val traineeId: Int? = null,
    @SerializedName("lat")
    val playerLocationLat: Double?,
    @SerializedName("lng")
    val playerLocationLng: Double?,
    @SerializedName("rejected")
    val rejectedByClient: Boolean? = false,
    @SerializedName("client_created_at")
    val createdAt: Long = 0
)
