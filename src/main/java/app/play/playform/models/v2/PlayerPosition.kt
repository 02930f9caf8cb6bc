/*
 * Field positions as Gson reads and writes them: the first fourteen constants use lowercase
 * two-letter codes, while the rest have no annotation and so travel under their exact constant
 * names.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PlayerPosition {

    @SerializedName("na")
    NA,

    @SerializedName("gk")
    GK,

    @SerializedName("cb")
    CB,

    @SerializedName("lb")
    LB,

    @SerializedName("rb")
    RB,

    @SerializedName("cm")
    CM,

    @SerializedName("am")
    AM,

    @SerializedName("dm")
    DM,

    @SerializedName("km")
    KM,

    @SerializedName("rm")
    RM,

    @SerializedName("cf")
    CF,

    @SerializedName("st")
    ST,

    @SerializedName("lw")
    LW,

    @SerializedName("rw")
    RW,

    // Named by the position picker and the profile labels; the wire value is the name.
    LM, LF, DML, DMR, ML, AML, AMR, AMCL, DMCL, AMCR, DMCR,
    /**
     * Mixed-case names such as FullBack must match the incoming text exactly, and Gson turns an
     * unmatched string into null.
     */
    Defender, Sweeper, FullBack, SweeperKeeper, WingBack, RightWingBack, LeftWingBack,
    RightCenterBack, LeftCenterBack,
}
