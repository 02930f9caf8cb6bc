/*
 * Supplies the concrete Play Billing client for BaseBilling and reacts to purchase updates from
 * it. newBillingClient stores the client it builds in billingClient, and the purchase listener
 * reads that field when it runs. disconnectClient ends the connection, nulls the field and clears
 * isConnecting, so updates arriving after a disconnect are not processed.
 */
package app.play.billing

import android.content.Context
import app.analytics.EventLogger
import app.analytics.EventLogger.AppUtils.launchIO
import app.play.playform.data2.SharedpreferencesRepository
import app.ui.helpers.AppLogger
import app.play.playform.network.ApiRequestHandler
import app.play.playform.repositories.PlayerRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.GlobalScope

class PlayBilling(
    val context: Context,
    analyticsManager: EventLogger,
    playerRepository: PlayerRepository,
    sharedPreferencesRepository: SharedpreferencesRepository,
    apiRequestHandler: ApiRequestHandler
) : BaseBilling(context,  analyticsManager,apiRequestHandler,playerRepository,sharedPreferencesRepository) {

    var billingClient : BillingClient? = null
 /**
  * Reset to false on every disconnect.
  */
 val isConnecting = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun newBillingClient() : BillingClient {
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
            AppLogger.debug(
                "BillingPurchases",
                "PurchasesUpdatedListener(), ${EventLogger.AppUtils.debugMessage(billingResult)}"
            )

            // A null or empty list counts as a failure regardless of the response code, and the
            // client is torn down.
            val purchases = list?.toList() ?: listOf()
            if (purchases.isEmpty()) {
                analyticsManager.logScreen(
                    "Failed to get Purchases, error code: ${billingResult.responseCode}"
                )

                disconnectClient(billingClient)
                return@PurchasesUpdatedListener
            }
            analyticsManager.logEventWithParamsVarargs("go_pro_subscribing_flow_found_subscription")
            // Runs off the callback thread. The field is read inside the launch, so if
            // disconnectClient cleared it first, processPurchases is skipped.
            GlobalScope.launchIO {
                billingClient?.let {
                    processPurchases(
                        it,
                        purchases,
                        false
                    )
                }
            }
        }

        val client = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient = client
        return client
    }

    override fun disconnectClient(billingClient: BillingClient?) {
       billingClient?.endConnection()
        this.billingClient = null
        isConnecting.set(false)
    }

}
