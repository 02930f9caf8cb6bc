/*
 * Gets the FCM token to the server as a device-details update. Building a helper adds it to
 * MyFirebaseMessagingService's shared listener list. fetchFcmToken asks Firebase for the current
 * token and passes it to onToken, the same callback the listener uses. onToken starts a
 * GlobalScope coroutine, which starts an IO child that calls handleFcmToken, and that call runs
 * DeviceDetailsCoroutine.
 */
package app.messaging

import android.util.Log
import app.analytics.EventLogger
import app.play.playform.network.ApiRequestHandler
import app.play.playform.messaging.MyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class FcmHelper(val apiRequestHandler: ApiRequestHandler) : MyFirebaseMessagingService.TokenListener, KoinComponent {

    /**
     * Resolved from Koin through DependencyResolver, and only on first access.
     */
    private val analytics: EventLogger by lazy { DependencyResolver(this).invoke() }

    init {
        // Registers this helper on the service's shared listener list, creating it on first use
        val service = MyFirebaseMessagingService
        if (service.tokenListeners == null) {
            service.tokenListeners = ArrayList()
        }
        // There is no duplicate check, so each instance that is built adds its own entry to the
        // list.
        service.tokenListeners?.add(this)
    }

    override fun onToken(token: String) {
        Log.d("FCMHelper", "onTokenRefreshed - token: $token")
        // The launched work is tied to no lifecycle, so onToken returns at once and its caller
        // never learns the outcome.
        GlobalScope.launch {
            TokenRefreshCoroutine(this@FcmHelper, token).invoke(this)
        }
    }

    fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // task.result is the token string; on failure the error is only logged, and no
                // retry happens here.
                onToken(task.result)
            } else {
                Log.w("FCMHelper", "Fetching FCM registration token failed", task.exception)
            }
        }
    }

    class DependencyResolver(private val holder: KoinComponent) : () -> EventLogger {
        override fun invoke(): EventLogger = holder.getKoin().get<EventLogger>()
    }

    private inner class TokenRefreshCoroutine(private val helper: FcmHelper, private val token: String) {

        operator fun invoke(scope: CoroutineScope) {
            scope.launch(Dispatchers.IO) {
                SendTokenCoroutine(helper, token).invoke()
            }
        }

        private inner class SendTokenCoroutine(private val helper: FcmHelper, private val token: String) {
            suspend operator fun invoke() {
                // Any exception from the upload is printed and swallowed, so a failed request does
                // not crash the launched coroutine.
                try {
                    helper.handleFcmToken(token)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun handleFcmToken(token: String) = withContext(Dispatchers.IO) {
        DeviceDetailsCoroutine(this@FcmHelper, token).invoke()
    }

}
