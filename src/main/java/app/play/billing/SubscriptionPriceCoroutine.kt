package app.play.billing

import app.ui.helpers.AppLogger
import app.play.playform.models.v2.SubscriptionDetails
import kotlinx.coroutines.CompletableDeferred
import v.a.a.a.e
import v.a.a.a.j
import v.a.a.a.l

class SubscriptionPriceCoroutine (private val billingPurchases: PlayBilling) {
      suspend fun invoke(): MutableMap<String, SubscriptionDetails> {
        // The returned client is ignored. The field set by newBillingClient is read below instead.
        billingPurchases.createBillingClient()

        val params = j().apply {
            b = ArrayList(listOf("yearly", "monthly"))
            a = "subs"
        }
          val map = mutableMapOf<String, SubscriptionDetails>()
          // A cleared client gives an empty map.
          val billingClient = billingPurchases.billingClient ?: return map

        val deferred = CompletableDeferred<l?>()
          billingClient.e(params, e(deferred))
        // Suspends until the listener completes the deferred.
        val skuDetailsResult = deferred.await()

        // A null result or null list yields an empty map. Entries are keyed by `a()`, so a repeat
        // overwrites.
        skuDetailsResult?.b?.forEach { sku ->

            // yearly saving against twelve monthly payments, rounded up to a multiple of 5
            val discountPercentage = if (sku.a().equals("yearly")) {
                ((skuDetailsResult.b?.firstOrNull { it.a().equals("monthly") }
                    ?.let {
                        (it.b.optLong("price_amount_micros") * 12 - sku.b.optLong("price_amount_micros")) * 100.0f / (it.b.optLong(
                            "price_amount_micros"
                        ) * 12)
                    }
                    ?: 0.0f)).let { if (it % 5 != 0.0f) it.toInt() / 5 * 5 + 5 else it.toInt() }.toString() + "%"
                    } else {
                ""
            }

            // Any parse exception falls back to `c`, so one bad entry doesn't abort the map.
            val freeTrialPeriod: e0.c.a.a = try {
                AppLogger.debug(
                    "BillingPurchases",
                    "getSubscriptionPrice(), ${sku.b.optString("freeTrialPeriod")}"
                )
                e0.c.a.a.h(sku.b.optString("freeTrialPeriod"))
            } catch (e: Exception) {
                e0.c.a.a.c
            }
            AppLogger.debug("BillingPurchases", "getSubscriptionPrice(), $freeTrialPeriod")

              map[sku.a()] =
                SubscriptionDetails(
                    sku.a(),
                    sku.b.optString("price"),
                    discountPercentage,
                    freeTrialPeriod
                )
        }
          return map
    }
}
