package app.play.playform

import android.os.Looper
import app.network.api.ApiService
import app.play.playform.models.v2.Player
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * A player signed in against stubs/server through the app's own API client (its AuthInterceptor
 * keeps the token), then read into the app's player store as the splash does.
 */
object SignedInPlayer {

    /** Starts the server and points the app at it (Koin started again: the application built its API client first). */
    fun startServer(): StubServer = StubServer.start(0).also {
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, it.baseUrl())
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
    }

    fun signIn(server: StubServer, update: UpdatePlayerRequest = UpdatePlayerRequest()): Player {
        val api = GlobalContext.get().get<ApiService>()
        val players = GlobalContext.get().get<PlayerRepository>()
        return io {
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            // A new account stays "verified" until its profile has a name (stubs/server).
            players.updatePlayer(UpdatePlayerRequest(firstName = "Dana"))
            players.updatePlayer(update)
            players.updatePlayer()!!
        }
    }

    /** Runs [block] off the main thread (Room refuses the main thread), waiting for its result. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Lets the main looper run until [value] gives a result (the work runs off it). */
    fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }
}
