package app.play.playform.features.splash

import android.os.Looper
import android.view.View
import app.play.playform.R
import app.play.playform.BuildConfig
import app.network.api.ApiService
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.onboarding.OnBoardingActivity
import app.play.playform.network.requests.AuthRequest
import kotlinx.coroutines.runBlocking
import app.splash.dialog.NoInternetConnectionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        server = StubServer.start(0).also {
            System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, it.baseUrl())
        }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = waitFor { shadowOf(activity).nextStartedActivity }

        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withASignedInPlayerTheLauncherOpensTheMainFeed() {
        val server = StubServer.start(0).also {
            System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, it.baseUrl())
            this.server = it
        }
        // Signs in through the app's own API client: its AuthInterceptor keeps the token.
        val api = GlobalContext.get().get<ApiService>()
        runBlocking {
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
        }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val next = waitFor { shadowOf(activity).nextStartedActivity }

        // A new player's account is "active", not VERIFIED: handlePlayer sends it to the main feed.
        assertEquals(MainFeedActivity::class.java.name, next.component?.className)
    }

    @Test
    fun withTheServerStoppedTheLauncherShowsTheNoConnectionDialogAndItsCloseEndsTheApp() {
        // A port nothing listens on: every call fails to connect.
        val stopped = StubServer.start(0)
        val base = stopped.baseUrl()
        stopped.stop()
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, base)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val dialog = waitFor {
            activity.supportFragmentManager.findFragmentByTag("no_internet_connection_dialog") as NoInternetConnectionDialog?
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(dialog.view)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        dialog.requireView().findViewById<View>(R.id.noInternetConnectionDialogCloseBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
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
