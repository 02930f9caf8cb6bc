/*
 * Equipment a practice needs, as named in Gson data: eleven constants carry explicit wire strings,
 * and the rest use their constant names.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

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

    /**
     * The wire string contains a space and differs in wording from the constant.
     */
    @SerializedName("Mini goal")
    GOAL_WITH_SPOT,

    @SerializedName("Rope")
    ROPE,

    @SerializedName("Ball")
    BALL,

    /**
     * The slash is part of the wire string.
     */
    @SerializedName("Cones/Bottles")
    CONES,

    /**
     * Unlike its neighbours, this wire value is lowercase with an underscore.
     */
    @SerializedName("tennis_ball")
    TENNIS_BALL,

    /**
     * Named by the drill instructions and the practice start icons; the wire value is the name.
     */
    AHG, COLORED_CONES, BARRIERS, COLORED_DUMMIES, GLOVES, HURDLES, TRICK_LADDER, WHITE_DUMMIES,
    ELASTIC_BAND, WHITE_CONES, LADDER, LADDER_BIG, CHAIR, TARGET_BOARD, NET_BOARD, HURDLE, CLOCK,
    SPEED_TIMING_SCREEN,
}
