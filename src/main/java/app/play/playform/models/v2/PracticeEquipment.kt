package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Constant names differ from the wire values, for example "Mat" reads as YOGA_MAT.
 */
@Keep
enum class PracticeEquipment {

    @SerializedName("Wall")
    WALL,

    @SerializedName("Mat")
    YOGA_MAT,

    @SerializedName("Bench")
    BEANCH,

    @SerializedName("Box")
    BOX,

    @SerializedName("Weights")
    WEIGHTS,

    @SerializedName("Goal")
    GOAL,

    @SerializedName("Mini goal")
    GOAL_WITH_SPOT,

    @SerializedName("Rope")
    ROPE,

    @SerializedName("Ball")
    BALL,

    @SerializedName("Cones/Bottles")
    CONES,

    /**
     * Unlike the other values, this wire value is snake_case.
     */
    @SerializedName("tennis_ball")
    TENNIS_BALL,
}
