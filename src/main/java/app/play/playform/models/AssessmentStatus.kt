/*
 * Gson maps the JSON status strings to these values; "soon" becomes COMEING_SOON.
 */
package app.play.playform.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AssessmentStatus{
    @SerializedName("active")
    ACTIVE,
    @SerializedName("soon")
    COMEING_SOON,
    @SerializedName("blocked")
    BLOCKED
}
