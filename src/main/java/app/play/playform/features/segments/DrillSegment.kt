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
   @SerializedName("persistence") PERSISTENCE("persistence");

    override fun toString(): String {
        return apiName
    }
}
