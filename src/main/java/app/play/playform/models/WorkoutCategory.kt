/*
 * Lists the four workout categories, each mapped by Gson to and from its lowercase JSON name.
 */
package app.play.playform.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class WorkoutCategory {
    @SerializedName("physical")
    PHYSICAL,

    @SerializedName("technical")
    TECHNICAL,

    @SerializedName("tactical")
    TACTICAL,

    @SerializedName("mental")
    MENTAL,
}
