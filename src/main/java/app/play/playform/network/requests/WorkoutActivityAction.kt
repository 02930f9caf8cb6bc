/*
 * Lists the workout activity actions, which Gson writes as lowercase strings.
 */
package app.play.playform.network.requests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class WorkoutActivityAction {
    @SerializedName("start")
    START,

    @SerializedName("complete")
    COMPLETE,
}
