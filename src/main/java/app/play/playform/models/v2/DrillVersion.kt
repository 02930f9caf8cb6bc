/*
 * Describes one drill version: how it is filmed (camera, resolution, shooting time limits), its
 * instructional media and its shooting instructions; only id and stadiumTypeId are non-null.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
data class DrillVersion (
    val cameraMode: String?,
    val drillId: Int?,
    val id: Int,
    val instructionalVideo: String?,
    val mainInstructionalVideoCover: String?,
    val maxShootingTime: Int?,
    val minShootingTimeSec: Int?,
    val realtimeModeAndroid: Boolean?,
    val secondaryInstructionalVideoCover: String?,
    val shootingInstructions: List<ShootingInstruction>?,
    val stadiumTypeId: Int,
    val videoCover: String?,
    val defaultCamera : CameraFacingMode?,
    val recordingResolution : RecordingResolution?,
)
