/*
 * Resumes the acknowledgement suspended in updateServerAndAcknowledge after recording the
 * purchase. The response code is only logged: the first sku is saved as the subscription type and
 * the completion events are sent whatever the result.
 */
package app.play.billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PurchaseAcknowledgeListener(
    val continuation: Continuation<Unit>,
    val baseBilling: BaseBilling,
    val purchase: Purchase,
    client: BillingClient
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.d("BillingRepository", "acknowledgePurchase- Complete: ${billingResult.responseCode} ${billingResult.debugMessage}")
        baseBilling.sharedPreferencesRepository.setSubscriptionType(purchase.skus.first())
     // Only the skus "monthly" and "yearly" get a plan-specific event; any other sku logs none.
     when(purchase.skus.first()){
         "monthly"-> baseBilling.analyticsManager.logEventWithParamsVarargs("Subscription_Premium_Monthly")
         "yearly"->baseBilling.analyticsManager.logEventWithParamsVarargs("Subscription_Premium_Yearly")
    }
        baseBilling.analyticsManager.logEventWithParamsVarargs("GO_PRO_SUBSCRIBING_Flow_NewSubscriptionCompleted")
        continuation.resume(Unit)

    }
}
