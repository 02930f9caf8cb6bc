package app.play.billing

import android.content.Context
import android.util.Log
import app.analytics.EventLogger
import app.play.playform.data2.SharedPreferencesRepository
import app.ui.helpers.AppLogger
import app.play.playform.network.ApiRequestHandler
import app.network.api.Result
import app.network.api.UpdateSubscriptionCoroutine
import app.play.playform.repositories.PlayerRepository
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import v.a.a.a.a
import v.a.a.a.c
import v.a.a.a.f_2
import v.a.a.a.h

/**
 * Shared purchase flow: connect a client, send a purchase to the server, acknowledge it, then
 * refresh the player.
 */
abstract class BaseBilling(
    context: Context,  val analyticsManager: EventLogger,
    val apiRequestHandler: ApiRequestHandler,
    val playerRepository: PlayerRepository,
    val sharedPreferencesRepository: SharedPreferencesRepository,
) {


    /**
     * Suspends until BillingSetupListener resumes, yielding the connected client or null on setup
     * failure.
     */
    suspend fun createBillingClient(
    ) = suspendCoroutine<c?> { continuation ->
        AppLogger.debug("BillingRepository", "createBilingClient(), ")
        val billingClient = newBillingClient()
        billingClient.f(
            BillingSetupListener(
                continuation,
                billingClient,
                this
            )
        )
    }

    open fun disconnectClient(billingClient: c?) {
        billingClient?.b()
    }

    abstract fun newBillingClient(): c
    class BillingSetupListener(
        private val continuation: Continuation<c?>,
        private val billingClient: c,
        private val baseBilling: BaseBilling,
    ) :
        f_2 {
        override fun a(billingResult: h) {
            AppLogger.debug(
                "BillingRepository",
                "onBillingSetupFinished(), billingResult: ${EventLogger.toDebugMessage(billingResult)}"
            )
            // Only `a` equal to 0 yields the client. Any other value yields null.
            if (billingResult.a == 0) {
                continuation.resume(billingClient)
            } else {
                // Resumes before logging, so the caller continues even if logging throws.
                continuation.resume(null)
                baseBilling.analyticsManager.logScreen(
                    "Failed to connect to billing, error code: ${billingResult.a}"
                )
            }
        }

        /**
         * Delegates to disconnectClient, which in PlayBilling also clears the stored client.
         */
        override fun b() {
            AppLogger.debug("BillingRepository", "onBillingServiceDisconnected(), ")
            baseBilling.disconnectClient(billingClient)
        }
    }


    /**
     * Only the first purchase is handled. An empty list does nothing.
     */
    suspend fun processPurchases(client: c, purchases: List<Purchase>, isPremium: Boolean) {
        AppLogger.debug("BillingRepository", "testPurcheses(), isPrimium $isPremium")

        purchases.firstOrNull()?.let { purchase ->
            AppLogger.debug("BillingRepository", "testPurcheses(), found first: $purchase")

            // A missing "acknowledged" key counts as true. The server update is skipped only when
            // acknowledged and isPremium both hold, so passing false always sends the purchase.
            if (purchase.c.optBoolean("acknowledged", true) && isPremium) {
                if (purchase.c.optBoolean("acknowledged", true) && isPremium) {
                    //user is already premium
                    sharedPreferencesRepository.setSubscriptionType(purchase.b())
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

    suspend fun updateServerAndAcknowledge(client: c, purchase: Purchase) {
        AppLogger.debug("BillingRepository", "updateServerOnPurchaseAndAknolage(), ")

        val token = purchase.a()
        val packageName = purchase.c.optString("packageName")
        val subscriptionType = purchase.b()
        // The server update runs first. Acknowledgement happens only after Success.
        val resp = apiRequestHandler.execute(
            "updateSubscription $subscriptionType",
            UpdateSubscriptionCoroutine(apiRequestHandler, token, packageName, subscriptionType, null)
        )

        // On failure nothing is acknowledged, but the player is still refreshed below.
        if (resp !is Result.Success) {
            analyticsManager.logEventWithParamsVarargs("GO_PRO_SUBSCRIBING_Flow_NewSubscriptionVarificationFailed")
        } else {

            AppLogger.debug("BillingRepository", "updateServerOnPurchaseAndAknolage(), sent to server")
            // Suspends until PurchaseAcknowledgeListener resumes. Continuation is contravariant,
            // so Continuation<Any?> is accepted where Continuation<Unit> is expected.
            suspendCoroutine<Any?> { continuation ->
                Log.d("BillingRepository", "acknowledgePurchase started")
                val acknowledgePurchaseParams = a().apply {
                    // A null token throws here, before the client call, so this coroutine fails
                    // instead of suspending forever.
                    a = purchase.a() ?: throw IllegalArgumentException("Purchase token must be set")
                }

                client.a(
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

        // Runs after both the failure and success branches.
        playerRepository.updatePlayer2()
        AppLogger.debug("BillingRepository", "updateServerOnPurchaseAndAknolage(), update player complete")

    }


}
