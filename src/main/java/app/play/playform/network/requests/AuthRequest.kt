/*
 * Sends phone number and country code, with an optional code defaulting to null.
 */
package app.play.playform.network.requests

import androidx.annotation.Keep

@Keep
data class AuthRequest(
    val phoneNumber: String?,
    val countryCode: String?,
    val code: String? = null
)
