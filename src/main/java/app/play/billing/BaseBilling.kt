/*
 * Connects a Play Billing client and turns its callback-based setup and acknowledgement into
 * suspend calls, then syncs a found purchase with the backend. createBillingClient builds a client
 * through the subclass's newBillingClient and suspends until BillingSetupListener resumes it with
 * the client or null. processPurchases looks only at the first purchase and either records its
 * subscription type locally or hands it to updateServerAndAcknowledge. That method posts the
 * purchase through apiRequestHandler, waits for PurchaseAcknowledgeListener, then refreshes the
 * player. The injected analytics and repositories are public so the listeners can reach them.
 */
package app.play.billing

import android.content.Context
import android.util.Log
import app.analytics.EventLogger
import app.play.playform.data2.SharedpreferencesRepository
import app.ui.helpers.AppLogger
import app.play.playform.network.ApiRequestHandler
import app.network.api.Result
import app.network.api.UpdateSubscriptionCoroutine
import app.play.playform.repositories.PlayerRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Subclasses must supply newBillingClient and may override disconnectClient, which
 * BillingSetupListener also calls when the service disconnects.
 */
abstract class BaseBilling(
    context: Context,  val analyticsManager: EventLogger,
    val apiRequestHandler: ApiRequestHandler,
    val playerRepository: PlayerRepository,
    val sharedPreferencesRepository: SharedpreferencesRepository,
) {


    /**
     * Returns null rather than throwing when setup reports a non-OK code, so callers must check.
     * The continuation is resumed only from onBillingSetupFinished, so the call stays suspended
     * until that callback fires.
     */
    suspend fun createBillingClient(
    ) = suspendCoroutine<BillingClient?> { continuation ->
        AppLogger.debug("BillingRepository", "createBilingClient(), ")
        val billingClient = newBillingClient()
        billingClient.startConnection(
            BillingSetupListener(
                continuation,
                billingClient,
                this
            )
        )
    }

    open fun disconnectClient(billingClient: BillingClient?) {
        billingClient?.endConnection()
    }

    abstract fun newBillingClient(): BillingClient
    /**
     * Holds the continuation to resume and the client to hand back or tear down.
     */
    class BillingSetupListener(
        private val continuation: Continuation<BillingClient?>,
        private val billingClient: BillingClient,
        private val baseBilling: BaseBilling,
    ) :
        BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            AppLogger.debug(
                "BillingRepository",
                "onBillingSetupFinished(), billingResult: ${EventLogger.AppUtils.debugMessage(billingResult)}"
            )
            // Only responseCode 0 (OK) yields the client. Any other value yields null.
            if (billingResult.responseCode == 0) {
                continuation.resume(billingClient)
            } else {
                // The failure code goes to analytics through logScreen only after the caller has
                // been resumed with null.
                continuation.resume(null)
                baseBilling.analyticsManager.logScreen(
                    "Failed to connect to billing, error code: ${billingResult.responseCode}"
                )
            }
        }

        /**
         * Does not resume the continuation; it only routes teardown through disconnectClient, so a
         * subclass override also runs here.
         */
        override fun onBillingServiceDisconnected() {
            AppLogger.debug("BillingRepository", "onBillingServiceDisconnected(), ")
            baseBilling.disconnectClient(billingClient)
        }
    }


    /**
     * An empty list only logs and returns, touching neither the server nor preferences.
     */
    suspend fun processPurchases(client: BillingClient, purchases: List<Purchase>, isPremium: Boolean) {
        AppLogger.debug("BillingRepository", "testPurcheses(), isPrimium $isPremium")

        purchases.firstOrNull()?.let { purchase ->
            AppLogger.debug("BillingRepository", "testPurcheses(), found first: $purchase")

            // The server update is skipped only when
            // acknowledged and isPremium both hold, so passing false always sends the purchase.
            if (purchase.isAcknowledged && isPremium) {
                if (purchase.isAcknowledged && isPremium) {
                    //user is already premium
                    sharedPreferencesRepository.setSubscriptionType(purchase.skus.first())
                }
            } else {
                // purchase not acknowledged yet or user not premium
                analyticsManager.logEventWithParamsVarargs("GO_PRO_SUBSCRIBING_Flow_NewSubscription")

                updateServerAndAcknowledge(
                    client,
                    purchase
                )
                AppLogger.debug("BillingRepository", "testPurcheses(), updateServerOnPurchaseAndAknolage  complete")
            }

        }
        AppLogger.debug("BillingRepository", "testPurcheses(), complete")
    }

    /**
     * Acknowledgement is gated on a Result.Success from the server. On any other result the
     * purchase is left unacknowledged, but the player is still refreshed at the end.
     */
    suspend fun updateServerAndAcknowledge(client: BillingClient, purchase: Purchase) {
        AppLogger.debug("BillingRepository", "updateServerOnPurchaseAndAknolage(), ")

        val token = purchase.purchaseToken
        val packageName = purchase.packageName
        val subscriptionType = purchase.skus.first()
        // The first argument is a label carrying the sku. The result is checked only for being
        // Result.Success.
        val resp = apiRequestHandler.execute(
            "updateSubscription $subscriptionType",
            UpdateSubscriptionCoroutine(apiRequestHandler, token, packageName, subscriptionType, null)
        )

        if (resp !is Result.Success) {
            analyticsManager.logEventWithParamsVarargs("GO_PRO_SUBSCRIBING_Flow_NewSubscriptionVarificationFailed")
        } else {

            AppLogger.debug("BillingRepository", "updateServerOnPurchaseAndAknolage(), sent to server")
            // Suspends until PurchaseAcknowledgeListener resumes it. That listener also stores the
            // subscription type and logs completion events, whatever the response code.
            suspendCoroutine<Any?> { continuation ->
                Log.d("BillingRepository", "acknowledgePurchase started")
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().apply {
                    setPurchaseToken(purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set"))
                }.build()

                client.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    PurchaseAcknowledgeListener(
                        continuation,
                        this,
                        purchase,
                        client
                    )
                )
            }
            AppLogger.debug("BillingRepository", "updateServerOnPurchaseAndAknolage(), complete")

        }

        AppLogger.debug("BillingRepository", "updateServerOnPurchaseAndAknolage(), update player")

        // Reached after both the failed-verification and the acknowledged paths, so player data is
        // reloaded after either outcome.
        playerRepository.updatePlayer()
        AppLogger.debug("BillingRepository", "updateServerOnPurchaseAndAknolage(), update player complete")

    }


}
