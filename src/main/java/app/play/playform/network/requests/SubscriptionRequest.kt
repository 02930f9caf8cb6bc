/*
 * Carries a purchase token with its package name and subscription id, all required.
 */
package app.play.playform.network.requests

import androidx.annotation.Keep

@Keep
data class SubscriptionRequest(
    val purchaseToken: String,
    val packageName: String,
    val subscriptionId: String,
)
