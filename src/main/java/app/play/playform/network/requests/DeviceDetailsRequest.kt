/*
 * Wraps a Device under the JSON key device, null unless one is passed.
 */
package app.play.playform.network.requests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceDetailsRequest(
    @SerializedName("device")
    val device: Device? = null,
)
