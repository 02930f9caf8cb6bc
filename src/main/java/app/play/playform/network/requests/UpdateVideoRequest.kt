package app.play.playform.network.requests

import androidx.annotation.Keep
import app.play.playform.models.VideoScoreRequestObject

/**
 * Only rejected and clientCreatedAt have non-null defaults, false and 0.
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
    val lat: Double?,
    val lng: Double?,
    val rejected: Boolean? = false,
    val clientCreatedAt: Long = 0
)
