/*
 * Recording presets that Gson parses from "resolution_*" strings, each carrying its pixel width
 * and height.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class RecordingResolution(val width: Int, val height: Int) {
    /**
     * 720 by 480 is a 3:2 frame, while the other four presets are 16:9.
     */
    @SerializedName("resolution_480p") RESOLUTION_480P(720, 480),
    @SerializedName("resolution_720p") RESOLUTION_720P(1280, 720),
    @SerializedName("resolution_1080p") RESOLUTION_1080P(1920, 1080),
    @SerializedName("resolution_2k") RESOLUTION_2K(2560, 1440),
    @SerializedName("resolution_4k") RESOLUTION_4K(3840, 2160)
    ;
}
