/*
 * Describes the device to the server; SerializedName sets the JSON keys, so registrationId goes
 * out as device_token and status as os_type, defaulting to 1.
 */
package app.play.playform.network.requests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Device(
    @SerializedName("device_token")
    val registrationId: String = "",
    @SerializedName("os_type")
    val status: Int = 1,
    @SerializedName("device_type")
    val device: String = "",
    @SerializedName("os_version")
    val deviceInformation: String = "",
    @SerializedName("app_version")
    val appVersion: String = "",
)
