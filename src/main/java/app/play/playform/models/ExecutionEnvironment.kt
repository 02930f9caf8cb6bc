/*
 * Gson reads the JSON strings "indoor" and "outdoor" as these constants.
 */
package app.play.playform.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ExecutionEnvironment {
    @SerializedName("indoor")
    INDOOR,
    @SerializedName("outdoor")
    OUTDOOR
}
