/*
 * Gson reads "general_notification" as WORKOUT and "on_rated_video" as IN_FIELD.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PracticeType {
    @SerializedName("general_notification") WORKOUT,
    @SerializedName("on_rated_video")       IN_FIELD,
}
