/*
 * Wraps a single Subscription in one required, non-null subscription field.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep

@Keep
data class SubscriptionResponse(
    val subscription: Subscription,
)
