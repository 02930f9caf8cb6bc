package app.play.playform.features

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.data2.PreLoadingDataHandler
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The signed-in main screen for the content screens' tests: one stubs/server per test class (the
 * app reads its base URL when Koin starts, before a test's own code), a new player per test.
 */
object MainScreen {
    lateinit var server: StubServer
    private var nextPhone = 5550200

    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
    }

    fun stopServer() {
        server.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
    }

    /**
     * Signs a new player in through the app's own client (named [firstName] if given) and loads the
     * player as the launcher does; returns the API and the player's id.
     */
    fun signIn(firstName: String? = null): Pair<ApiService, Int> {
        val phone = (nextPhone++).toString()
        val api = GlobalContext.get().get<ApiService>()
        val id = runBlocking {
            api.requestAuthCode(AuthRequest(phone, "US"))
            val id = api.validateAuthCode(AuthRequest(phone, "US", server.codeFor("US", phone))).data!!.id
            firstName?.let { api.updatePlayer(UpdatePlayerRequest(firstName = it)) }
            id
        }
        // the metadata of the player's first start, then the player; off the main looper, where
        // Room refuses to write
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<MetaDataRepository>().updateMetadataFromServer()
            GlobalContext.get().get<PlayerRepository>().updatePlayer()
            PreLoadingDataHandler().mainFeedPreLoading(false)
        }
        return api to id
    }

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

    /** Lets the main looper run until [value] gives a result (the app's work runs off it). */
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
