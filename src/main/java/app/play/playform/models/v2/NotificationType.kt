/*
 * Lists the notification kinds. Gson maps each constant to the lower-case name on its
 * SerializedName, and gives null for any name not listed.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class NotificationType {
    @SerializedName("general_notification")
    GENERAL,

    @SerializedName("on_rated_video")
    VIDEO_RATED,

    @SerializedName("on_rejected_video")
    VIDEO_REJECTED,

    @SerializedName("sent_from_coach")
    FROM_COACH,

}
