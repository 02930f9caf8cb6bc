package app.play.playform

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.network.api.ApiService
import app.play.playform.data2.PreLoadingDataHandler
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.models.v2.Player
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * A new player signed in against stubs/server through the app's own API client (its AuthInterceptor
 * keeps the token), then loaded as the launcher does before the main screen; and that main screen.
 */
object SignedInPlayer {
    /** The server the app points at now. */
    lateinit var server: StubServer
    private var nextPhone = 5550100

    /** The app's API client. */
    val api: ApiService get() = GlobalContext.get().get()

    /** Starts a server for one test and points the app at it (Koin started again: the application built its API client first). */
    fun startServer(): StubServer = startClassServer().also {
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
    }

    /** Starts a server for a test class (@BeforeClass): the app reads its base URL when Koin starts, before @Before. */
    fun startClassServer(): StubServer = StubServer.start(0).also {
        server = it
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, it.baseUrl())
    }

    fun stopServer() {
        server.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
    }

    /**
     * Signs a new player in, named [firstName] (a new account stays "verified" until its profile has
     * a name, stubs/server) and given [update]; loads the metadata, the player and the feed's data
     * as the launcher does. Returns the player as the app stored it.
     */
    fun signIn(server: StubServer = this.server, update: UpdatePlayerRequest = UpdatePlayerRequest(), firstName: String = "Dana"): Player {
        val phone = (nextPhone++).toString()
        val players = GlobalContext.get().get<PlayerRepository>()
        return io {
            api.requestAuthCode(AuthRequest(phone, "US"))
            api.validateAuthCode(AuthRequest(phone, "US", server.codeFor("US", phone)))
            players.updatePlayer(UpdatePlayerRequest(firstName = firstName))
            players.updatePlayer(update)
            GlobalContext.get().get<MetaDataRepository>().updateMetadataFromServer()
            players.updatePlayer()!!.also { PreLoadingDataHandler().mainFeedPreLoading(false) }
        }
    }

    /** Runs [block] off the main thread (Room refuses the main thread), waiting for its result. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** MainFeedActivity as the launcher opens it (or with [intent]), set up. */
    fun launch(intent: Intent? = null): MainFeedActivity =
        Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get()

    /** The launched main screen's MainFragment, settled. */
    fun open(): MainFragment = shown(launch())

    /** The fragment the main graph shows now, once it is of type [T]. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T = waitFor {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.primaryNavigationFragment as? T
    }

    inline fun <reified T : Fragment> shown(from: Fragment): T = shown(from.requireActivity())

    inline fun <reified T : Fragment> shown(from: View): T = shown(FragmentManager.findFragment<Fragment>(from))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper run until [value] gives a result (the app's work runs off it). */
    fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }
}

/** A test class with one stubs/server for all its tests (the app reads its base URL when Koin starts, before @Before). */
abstract class OneServerTest {
    @After
    fun stopKoinAfterTest() = stopKoin()

    companion object {
        @BeforeClass @JvmStatic fun startServer() { SignedInPlayer.startClassServer() }
        @AfterClass @JvmStatic fun stopServer() = SignedInPlayer.stopServer()
    }
}
