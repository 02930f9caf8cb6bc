package app.network.api

import app.play.playform.network.requests.AuthRequest

class ValidateAuthCodeCoroutine(private val handler: RequestHandler,private val userId:String, private val authCode:String,private val deviceId:String) {
    /**
     * userId, authCode and deviceId are Strings passed by position, so keep this order.
     */
    suspend operator fun invoke() = handler.apiService.validateAuthCode(AuthRequest(userId, authCode, deviceId))
}
