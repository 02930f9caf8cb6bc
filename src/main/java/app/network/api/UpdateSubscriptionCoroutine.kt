/*
 * Reports a Play Store subscription by forming a SubscriptionRequest from the stored purchase
 * token, package name and subscription id, which invoke sends to
 * handler.apiService.updatePlaystoreSubscription.
 */
package app.network.api

import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.SubscriptionRequest
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * The continuation parameter is ignored and may be omitted.
 */
class UpdateSubscriptionCoroutine(private val handler: ApiRequestHandler, private val purchaseToken: String, private val packageName:String, private val subscriptionId:String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Any> {
    /**
     * All three are Strings passed by position, so keep purchaseToken, packageName, then subscriptionId.
     */
    override suspend fun invoke() = handler.apiService.updatePlaystoreSubscription(SubscriptionRequest(purchaseToken,packageName, subscriptionId))
}
