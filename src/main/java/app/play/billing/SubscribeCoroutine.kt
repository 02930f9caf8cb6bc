/*
 * Starts a subscription purchase for one SKU. It has the manager create its client, then queries
 * subscription details for that id. If a matching detail comes back, it launches the billing flow
 * on the given activity. Otherwise it logs the response code to analytics and disconnects the
 * client. subscribe() returns once the query is issued, and the callback runs later.
 */
package app.play.billing

import android.app.Activity
import app.ui.helpers.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams

private const val TAG = "BillingPurchases"

internal class SubscribeCoroutine(
    private val manager: PlayBilling,
    private val skuId: String,
    private val activity: Activity
) {

    suspend fun subscribe() {
        AppLogger.debug(TAG, "subscribe(), Started")
        // Connects first; the query then uses the client held by the manager.
        manager.createBillingClient()
        val skuList = listOf(skuId)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // If the manager holds no client, nothing is queried and the call ends silently.
        manager.billingClient?.querySkuDetailsAsync(params) { billingResult, list ->
            val sku = list?.firstOrNull {
                it.sku == skuId
            }
            if (sku == null) {
                manager.analyticsManager.logScreen("querySkuDetailsAsync failed, error code: ${billingResult.responseCode}")
                manager.disconnectClient(manager.billingClient)
            } else {
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(sku)
                    .build()
                AppLogger.debug(TAG, "subscribe(), found subsciption, start biling flow")
                manager.analyticsManager.logEventWithParamsVarargs("go_pro_subscribing_flow_started", "plan" to sku)
                manager.billingClient?.launchBillingFlow(activity, flowParams)
            }
        }
    }
}
