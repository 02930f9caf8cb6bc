/*
 * Dominant foot, which Gson maps to the lowercase strings left or right.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class DominantFoot {
    @SerializedName("left") LEFT,
    @SerializedName("right") RIGHT
}
