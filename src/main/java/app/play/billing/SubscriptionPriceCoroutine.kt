/*
 * Fetches prices for the "yearly" and "monthly" subscriptions and maps each sku to a
 * SubscriptionDetails holding its price, a yearly discount label and a free trial period. It
 * connects through PlayBilling, then reads the client back from the billingClient field rather
 * than from the return value. A CompletableDeferred turns the querySkuDetailsAsync callback into a
 * suspension.
 */
package app.play.billing

import app.ui.helpers.AppLogger
import app.play.playform.models.v2.SubscriptionDetails
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CompletableDeferred
import org.threeten.bp.Period

class SubscriptionPriceCoroutine (private val billingPurchases: PlayBilling) {
      suspend fun invoke(): MutableMap<String, SubscriptionDetails> {
        billingPurchases.createBillingClient()

        val params = SkuDetailsParams.newBuilder().apply {
            setSkusList(ArrayList(listOf("yearly", "monthly")))
            setType("subs")
        }.build()
          val map = mutableMapOf<String, SubscriptionDetails>()
          // If the field is null, the empty map is returned and no query runs.
          val billingClient = billingPurchases.billingClient ?: return map

        val deferred = CompletableDeferred<List<SkuDetails>?>()
          billingClient.querySkuDetailsAsync(params) { _, list -> deferred.complete(list) }
        // The response code is ignored and only the list is used. Example for the yearly discount:
        // monthly at 10,000,000 micros and yearly at 100,000,000 micros give (120,000,000 −
        // 100,000,000) × 100 / 120,000,000 ≈ 16.67. That is not a multiple of 5, so 16 / 5 × 5 + 5
        // = 20 and the label is "20%". An exact 20.0 stays "20%", and a missing monthly entry
        // gives "0%".
        val skuDetailsResult = deferred.await()

        // A null list yields an empty map. Entries are keyed by the sku, so a repeat
        // overwrites.
        skuDetailsResult?.forEach { sku ->

            // yearly saving against twelve monthly payments, rounded up to a multiple of 5
            val discountPercentage = if (sku.sku.equals("yearly")) {
                ((skuDetailsResult.firstOrNull { it.sku.equals("monthly") }
                    ?.let {
                        (it.priceAmountMicros * 12 - sku.priceAmountMicros) * 100.0f / (it.priceAmountMicros * 12)
                    }
                    ?: 0.0f)).let { if (it % 5 != 0.0f) it.toInt() / 5 * 5 + 5 else it.toInt() }.toString() + "%"
                    } else {
                ""
            }

            // Any parse exception falls back to ZERO, so one bad entry doesn't abort the map.
            val freeTrialPeriod: Period = try {
                AppLogger.debug(
                    "BillingPurchases",
                    "getSubscriptionPrice(), ${sku.freeTrialPeriod}"
                )
                Period.parse(sku.freeTrialPeriod)
            } catch (e: Exception) {
                Period.ZERO
            }
            AppLogger.debug("BillingPurchases", "getSubscriptionPrice(), $freeTrialPeriod")

              map[sku.sku] =
                SubscriptionDetails(
                    sku.sku,
                    sku.price,
                    discountPercentage,
                    freeTrialPeriod
                )
        }
          return map
    }
}
