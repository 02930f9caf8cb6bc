package app.play.playform.network.requests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Sent under snake_case keys. String fields default to empty rather than null.
 */
@Keep
data class Device(
    @SerializedName("device_token")
    val deviceToken: String = "",
    @SerializedName("os_type")
    val osType: Int = 1,
    @SerializedName("device_type")
    val deviceType: String = "",
    @SerializedName("os_version")
    val osVersion: String = "",
    @SerializedName("app_version")
    val appVersion: String = "",
)
