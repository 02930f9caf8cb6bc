package app.play.playform.features.splash

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.play.playform.R
import app.play.playform.BuildConfig
import app.play.playform.PlayformApplication
import org.robolectric.RuntimeEnvironment
import app.network.api.ApiService
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.onboarding.OnBoardingActivity
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdatePlayerRequest
import kotlinx.coroutines.runBlocking
import app.splash.dialog.NoInternetConnectionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The launcher as the app starts it: SplashActivity runs LoadMetadataCoroutine on the IO
 * dispatcher, and its observers open the next screen or the no-connection dialog.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private var server: StubServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        // Koin is global: the next test's application starts it again.
        stopKoin()
    }

    @Test
    fun withNoPlayerTheLauncherOpensOnBoarding() {
        server = StubServer.start(0).also { pointAt(it.baseUrl()) }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = waitFor { shadowOf(activity).nextStartedActivity }

        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withASignedInPlayerTheLauncherOpensTheMainFeed() {
        val server = StubServer.start(0).also {
            pointAt(it.baseUrl())
            this.server = it
        }
        // Signs in through the app's own API client: its AuthInterceptor keeps the token.
        val api = GlobalContext.get().get<ApiService>()
        runBlocking {
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            // A new account stays "verified" until its profile has a name (stubs/server).
            api.updatePlayer(UpdatePlayerRequest(firstName = "Dana"))
        }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = waitFor { shadowOf(activity).nextStartedActivity }

        // A new player's account is "active", not VERIFIED: handlePlayer sends it to the main feed.
        assertEquals(MainFeedActivity::class.java.name, next.component?.className)
    }

    @Test
    fun withTheServerStoppedASignedInPlayerStartsFromTheStoredPlayer() {
        val server = StubServer.start(0).also {
            pointAt(it.baseUrl())
            this.server = it
        }
        val api = GlobalContext.get().get<ApiService>()
        runBlocking {
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            // A new account stays "verified" until its profile has a name (stubs/server).
            api.updatePlayer(UpdatePlayerRequest(firstName = "Dana"))
        }
        // The first start stores the fetched player; then the server goes away.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(first).nextStartedActivity }
        server.stop()
        this.server = null

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // updatePlayer answers the stored player when the call fails.
        assertEquals(MainFeedActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }.component?.className)
    }

    @Test
    fun whenTheStartUpWorkFailsTheNoConnectionDialogShowsAndItsCloseEndsTheApp() {
        server = StubServer.start(0).also { pointAt(it.baseUrl()) }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // What LoadMetadataCoroutine posts when fetching the player throws.
        ViewModelProvider(activity)[SplashViewModel::class.java].errorEvent
            .postValue(SplashViewModel.ErrorEvent.FETCH_USER_SERVER_ERROR)
        val dialog = waitFor {
            activity.supportFragmentManager.findFragmentByTag("no_internet_connection_dialog") as NoInternetConnectionDialog?
        }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<View>(R.id.noInternetConnectionDialogCloseBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * The application started Koin before the test ran: the app's own restart (as logout does)
     * builds the API client again, on the base URL that the setting now gives. The installed
     * app's native library folder is the device's part, which Robolectric leaves unset.
     */
    private fun pointAt(base: String) {
        RuntimeEnvironment.getApplication().applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/arm64"
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, base)
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
    }

    /** Lets the main looper run until [value] gives a result (the start-up work runs off it). */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }
}
