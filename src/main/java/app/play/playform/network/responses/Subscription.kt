/*
 * Holds the details of one subscription as plain values; every field is nullable and defaults to
 * null, so any value not supplied stays null and must be checked before use.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the code is shrunk, so the
 * field names stay as written.
 */
@Keep
data class Subscription(
    val name: String? = null,
    val acknowledgementState: Int? = null,
    val autoRenewing: Boolean? = null,
    val calculatedState: String? = null,
    val cancelReason: Int? = null,
    val countryCode: String? = null,
    val developerPayload: String? = null,
    val expiryTimeMillis: Long? = null,
    val kind: String? = null,
    val orderId: String? = null,
    val priceAmountMicros: Long? = null,
    val priceCurrencyCode: String? = null,
    val purchaseType: Int? = null,
    val startTimeMillis: Long? = null,
    val freeTrial: Int? = null,
)
