/*
 * Lists the drill segments, each with the string used for it in serialized data and in text. Gson
 * maps the first seven constants through their SerializedName values. toString returns apiName, so
 * string templates and concatenation produce that same value.
 */
package app.play.playform.features.segments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class DrillSegment( val apiName: String ) {
   @SerializedName("shooting")  SHOOTING("shooting"),
   @SerializedName("pace")  PACE("pace"),
   @SerializedName("dribbling") DRIBBLING("dribbling"),
   @SerializedName("heading") HEADING("heading"),
   @SerializedName("passing") PASSING("passing"),
   @SerializedName("physical") PHYSICAL("physical"),
   @SerializedName("persistence") PERSISTENCE("persistence"),
   // Named by the segment tiles and the score descriptions; the wire value is the name.
   start("start"), assessment("assessment"), physiques("physiques"), squatBase("squatBase"),
   activation("activation"), routine("routine"), BallControl("BallControl"),
   ChangeOfDirection("ChangeOfDirection"), BallSpeed("BallSpeed"), Juggling("Juggling"),
   PassingAccuracyLeft("PassingAccuracyLeft"), PassingAccuracyRight("PassingAccuracyRight");

    /**
     * Returning apiName instead of the constant name means the lowercase wire value appears in
     * text, so SHOOTING prints as shooting.
     */
    override fun toString(): String {
        return apiName
    }
}
