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
    @SerializedName("time")          TIME,
    // Named by the drill instructions and the practice start icons; the wire value is the name.
    GOALS_SHOT, PASSES_CORRECT, TURNS, FALLS, LEG,
    TIMER_APP, RULER, MEASURE_TAPE, METER_TAPE, OPTICAL_SHEET, APP_CAMERA, APP_ALGO_DPA
}
