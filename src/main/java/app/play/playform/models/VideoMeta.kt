/*
 * Holds camera details (field of view, frame rates, focal length, video size), orientation angles
 * and raw sensor arrays as one mutable record; only the phone model is fixed once the object is
 * built.
 */
package app.play.playform.models

import android.os.Build

data class VideoMeta constructor(
    val phone_model : String = "${Build.MANUFACTURER} ${Build.MODEL}",
    var fov_horizontal : Double? = null,
    var fov_vertical : Double? = null,
    var available_frame_rate : String? = "",
    var current_frame_rate : String? = "",
    var focal_length : Double? = null,
    var pitch : Double? = null,
    var azimuth : String? = "",
    var roll : String? = "",
    var video_height : Int? = null,
    var video_width : Int? = null,
    var accelerometer : FloatArray? = null,
    var accelerometer_uncalibrated : FloatArray? = null,
    var game_rotation_vector : FloatArray? = null,
    var geomagnetic_rotation_vector : FloatArray? = null,
    var gravity : FloatArray? = null,
    var gyroscope : FloatArray? = null,
    var gyroscope_uncalibrated : FloatArray? = null,
    var linear_acceleration : FloatArray? = null,
    var magnetic_field : FloatArray? = null,
    var magnetic_field_uncalibrated : FloatArray? = null,
    var orientation : FloatArray? = null,
    var pose_6dof : FloatArray? = null,
    var rotation_vector : FloatArray? = null,
)
