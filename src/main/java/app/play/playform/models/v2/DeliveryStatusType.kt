/*
 * Delivery states that Gson maps to and from the lowercase strings received, seen and read.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class DeliveryStatusType {
    @SerializedName("received") RECEIVED,
    @SerializedName("seen") SEEN,
    @SerializedName("read") READ
}
