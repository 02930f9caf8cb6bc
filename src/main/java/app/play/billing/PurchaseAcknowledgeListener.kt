package app.play.billing

import android.util.Log
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import v.a.a.a.b
import v.a.a.a.c
import v.a.a.a.h

class PurchaseAcknowledgeListener(
    val continuation: Continuation<Unit>,
    val baseBilling: BaseBilling,
    val purchase: Purchase,
    client: c
) : b {
    /**
     * Called when acknowledgement finishes. The result is only logged, so the type is stored and
     * completion is logged whatever it holds.
     */
    override fun a(billingResult: h) {
        Log.d("BillingRepository", "acknowledgePurchase- Complete: ${billingResult.a} ${billingResult.b}")
        baseBilling.sharedPreferencesRepository.setSubscriptionType(purchase.b())
     // Only "monthly" and "yearly" log a plan event. Other values fall through silently.
     when(purchase.b()){
         "monthly"-> baseBilling.analyticsManager.logEventWithParamsVarargs("Subscription_Premium_Monthly")
         "yearly"->baseBilling.analyticsManager.logEventWithParamsVarargs("Subscription_Premium_Yearly")
    }
        baseBilling.analyticsManager.logEventWithParamsVarargs("GO_PRO_SUBSCRIBING_Flow_NewSubscriptionCompleted")
        // Resumes the suspended updateServerAndAcknowledge. It must run exactly once.
        continuation.resume(Unit)

    }
}
