package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps lowercase wire strings, for example distance_meters to DISTANCE_M.
 */
@Keep
enum class PracticeMeasure {
    @SerializedName("angle")         ANGLE,
    @SerializedName("speed")         SPEED,
    @SerializedName("counter")       COUNTER,
    @SerializedName("distance_meters") DISTANCE_M,
    @SerializedName("distance_cm")   DISTANCE_CM,
    @SerializedName("boolean")       BOOLEAN,
    @SerializedName("time")          TIME
}
