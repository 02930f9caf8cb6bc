package app.play.billing

import android.content.Context
import app.analytics.EventLogger
import app.network.api.RequestHandler
import app.play.playform.data2.SharedPreferencesRepository
import app.play.playform.models.v2.AccessLevel
import app.play.playform.repositories.PlayerRepository
import app.ui.helpers.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope

private const val TAG = "BillingSearchSubscription"

public class SubscriptionManager(
    val context: Context,
    playerRepository: PlayerRepository,
    analyticsManager: EventLogger,
    apiRequestHandler: RequestHandler,
    sharedPreferencesRepository: SharedPreferencesRepository
) : BaseBilling(context, analyticsManager, apiRequestHandler, playerRepository, sharedPreferencesRepository) {

    /**
     * Exposed so RemoveSubscriptionCoroutine can reach these dependencies.
     */
    val playerRepository3: PlayerRepository = playerRepository
    val analyticsManager3: EventLogger = analyticsManager
    val apiRequestHandler2: RequestHandler = apiRequestHandler
    val sharedPreferencesRepository2: SharedPreferencesRepository = sharedPreferencesRepository

    // Purchase updates are only logged here.
    private val purchasesListener = PurchasesUpdatedListener{ billingResult, list ->
        AppLogger.debug(TAG, "PurchasesUpdatedListener(), ${EventLogger.toDebugMessage(billingResult)}")
    }
    /**
     * Set when a search claims it and cleared only in disconnectClient; while true, new search
     * requests are dropped.
     */
    private val searchActive = AtomicBoolean(false)

    init {
        // Every non-null player emission requests a search, subject to the searchActive guard.
        playerRepository.currentPlayerLiveData.observeForever {
            if (it != null) searchUserSubscriptions2(it.accessLevel == AccessLevel.PREMIUM)
        }
    }

    override fun newBillingClient() = BillingClient.newBuilder(context).setListener(purchasesListener).build()

    override fun disconnectClient(client: BillingClient?) {
        client?.endConnection()
        searchActive.set(false)
    }

    public fun searchUserSubscriptions2(isPremium: Boolean?) {
        // A null level returns before the flag is touched.
        if (isPremium == null) return
        AppLogger.debug(TAG, "searchUserSubscriptions(), started")
        // getAndSet claims the flag atomically, so two callers cannot both start a search.
        val searchInActive = searchActive.getAndSet(true)
        if (searchInActive) {
            AppLogger.info(TAG, "searchUserSubscriptions: already active")
            return
        }
        EventLogger.launchIO(GlobalScope) {
            SearchSubscriptionsCoroutine(isPremium).searchUserSubscriptions()
        }
    }

    public fun clearSubscription(isPremium: Boolean) {
        AppLogger.info(TAG, "removeSubscription: No subscription found isPremium: $isPremium")
        // Only premium players have their subscription removed through the API; free players just
        // get an event.
        if (isPremium) {
            EventLogger.launchIO(GlobalScope) {
                RemoveSubscriptionCoroutine(this@SubscriptionManager).removeSubscription()
            }
        } else {
            analyticsManager3.logEvent("Subscription_Free")
        }
    }

    private inner class SearchSubscriptionsCoroutine(
        private val isPremium: Boolean
    ) {

        suspend fun searchUserSubscriptions() {
            AppLogger.debug(TAG, "searchUserSubscriptions(), started- on back thread")
            val client = createBillingClient()
            if (client == null) {
                AppLogger.debug(TAG, "searchUserSubscriptions(), no billing client")
                clearSubscription(isPremium)
                return
            }
            AppLogger.debug(TAG, "searchUserSubscriptions(), after connect")
            // A null list counts as empty, so a failed query clears the subscription the same as
            // having none.
            val purchases = client.queryPurchases(BillingClient.SkuType.SUBS).purchasesList ?: emptyList()
            AppLogger.debug(TAG, "searchUserSubscriptions(), got purchases : $purchases")
            if (purchases.isEmpty()) {
                AppLogger.debug(TAG, "searchUserSubscriptions(), remove subscriptions")
                clearSubscription(isPremium)
                AppLogger.debug(TAG, "searchUserSubscriptions(), end connection")
                // Removal runs in its own coroutine, so disconnecting here does not wait for it.
                disconnectClient(client)
                return
            }
            AppLogger.debug(TAG, "searchUserSubscriptions(), got purchases about to test")
            processPurchases(client, purchases, isPremium)
            AppLogger.debug(TAG, "searchUserSubscriptions(), after test, end connection")
            disconnectClient(client)
        }
    }
}
