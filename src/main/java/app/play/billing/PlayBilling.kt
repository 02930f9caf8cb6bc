package app.play.billing

import a0.a.b1
import android.content.Context
import app.analytics.EventLogger
import app.play.playform.data2.SharedPreferencesRepository
import app.ui.helpers.AppLogger
import app.play.playform.network.ApiRequestHandler
import app.play.playform.repositories.PlayerRepository
import v.a.a.a.c
import v.a.a.a.d
import v.a.a.a.i

class PlayBilling(
    val context: Context,
    analyticsManager: EventLogger,
    playerRepository: PlayerRepository,
    sharedPreferencesRepository: SharedPreferencesRepository,
    apiRequestHandler: ApiRequestHandler
) : BaseBilling(context,  analyticsManager,apiRequestHandler,playerRepository,sharedPreferencesRepository) {

    var billingClient : c? = null
 /**
  * Only disconnectClient touches this flag in this class, resetting it to false.
  */
 val isConnecting = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun newBillingClient() : c {
        val purchasesUpdatedListener = i { billingResult, list ->
            AppLogger.debug(
                "BillingPurchases",
                "PurchasesUpdatedListener(), ${EventLogger.toDebugMessage(billingResult)}"
            )

            // A null list is treated the same as an empty one.
            val purchases = list?.toList() ?: listOf()
            if (purchases.isEmpty()) {
                analyticsManager.logScreen(
                    "Failed to get Purchases, error code: ${billingResult.a}"
                )

                // Clears the stored client, so later readers of billingClient get null.
                disconnectClient(billingClient)
                return@i
            }
            analyticsManager.logEventWithParamsVarargs("go_pro_subscribing_flow_found_subscription")
            // processPurchases suspends, so it runs in a launched coroutine rather than inside the
            // listener callback. isPremium false always takes the server-update path.
            EventLogger.launchIO(b1.a) {
                // The field is read when the coroutine runs. If it was cleared meanwhile, nothing
                // is processed.
                billingClient?.let {
                    processPurchases(
                        it,
                        purchases,
                        false
                    )
                }
            }
        }

        val client = d(null,context, purchasesUpdatedListener)
        // Stored so the listener and SubscriptionPriceCoroutine can reach this client.
        billingClient = client
        return client
    }

    override fun disconnectClient(billingClient: c?) {
       billingClient?.b()
        // The field is cleared even when a different client was passed in.
        this.billingClient = null
        isConnecting.set(false)
    }

}
