/*
 * Checks a login code by putting the phone number, country code and code captured at construction
 * into an AuthRequest, whose ServerResponse carries a Player.
 */
package app.network.api

import app.play.playform.models.v2.Player
import app.play.playform.network.ApiRequestHandler
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.responses.ServerResponse
import kotlin.coroutines.Continuation

/**
 * continuation is accepted but unused, and all three strings are forwarded without any checks.
 */
class ValidateAuthCodeCoroutine(private val handler: ApiRequestHandler,private val phoneNumber:String, private val countryCode:String,private val code:String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend () -> ServerResponse<Player> {
    /**
     * phoneNumber, countryCode and code are Strings passed by position, so keep this order.
     */
    override suspend fun invoke() = handler.apiService.validateAuthCode(AuthRequest(phoneNumber, countryCode, code))
}
