/*
 * Gson maps serialized "male" to BOY and "female" to GIRL.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class Gender{
    @SerializedName("male")
    BOY,
    @SerializedName("female")
    GIRL;
}
