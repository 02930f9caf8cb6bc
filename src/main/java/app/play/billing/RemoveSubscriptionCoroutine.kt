package app.play.billing

import app.network.api.Result
import app.ui.helpers.AppLogger

private const val TAG = "BillingSearchSubscription"

internal class RemoveSubscriptionCoroutine(
    private val manager: SubscriptionManager
) {

    suspend fun removeSubscription() {
        AppLogger.info(TAG, "removeSubscription: No subscription found for primium user")
        val result = manager.apiRequestHandler2.removeSubscription()
        // The stored type and the cancel event change only on success; updatePlayer below runs
        // either way.
        if (result is Result.Success) {
            // A null or unrecognised type logs no event.
            when (manager.sharedPreferencesRepository2.sharedPreferences.getString("SUBSCRIPTION_TYPE", null)) {
                "monthly" -> manager.analyticsManager3.logEvent("Subscription_Canceled_Monthly")
                "yearly" -> manager.analyticsManager3.logEvent("Subscription_Canceled_Yearly")
            }
            manager.sharedPreferencesRepository2.setSubscriptionType(null)
        }
        manager.playerRepository3.updatePlayer()
    }
}
