/*
 * Stadium kinds for Gson, where the first two wire values are uppercase but OFFICIAL is read from
 * lowercase "official".
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class StadiumTypeValue {
    @SerializedName("FREESTYLE")       FREESTYLE,
    @SerializedName("NEIGHBORHOOD")    NEIGHBORHOOD,
    @SerializedName("official")        OFFICIAL
}
