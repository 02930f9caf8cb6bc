/*
 * Subscription offer with SKU, price and discount as strings, and the free-trial length as a
 * Period.
 */
package app.play.playform.models.v2

data class SubscriptionDetails(
    val sku: String,
    val price: String,
    val discount: String,
    val freeTrial: org.threeten.bp.Period
)
