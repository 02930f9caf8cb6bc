package app.network.api

import app.play.playform.network.requests.SubscriptionRequest

class UpdateSubscriptionCoroutine(private val handler: RequestHandler, private val provider: String, private val productId:String, private val purchaseToken:String) {
    /**
     * All three are Strings passed by position, so keep provider, productId, then purchaseToken.
     */
    suspend operator fun invoke() = handler.apiService.updatePlaystoreSubscription(SubscriptionRequest(provider,productId, purchaseToken))
}
