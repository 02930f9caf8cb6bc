/*
 * Checks that the dashboard, reached from the main feed's nav graph, loads the URL named by the
 * dashboard system property into its WebView, and that its image button navigates back to the
 * feed. The server and both properties are set before signIn and before the activity is built, so
 * the app reads them as it starts. tearDown clears both properties and stops Koin so that no later
 * test inherits them.
 */
package app.play.playform.features.dashboard

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.startServer
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.databinding.WebContentBinding
import app.play.playform.features.mainFeed.MainFeedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The dashboard, reached from the main feed by its toDashboardFragment action. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    private var server: StubServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        // Only this class sets the dashboard property, so it is cleared here together with the API
        // base URL.
        System.clearProperty(BuildConfig.DASHBOARD_URL_PROPERTY)
        stopKoin()
    }

    @Test
    fun theDashboardLoadsItsUrlAndItsBackReturnsToTheFeed() {
        val server = startServer().also { server = it }
        // The port comes from the running stub server; the assertion only compares this string
        // with the URL the WebView was asked to load.
        val url = "http://127.0.0.1:${server.port()}/dashboard"
        // Set before the activity starts, so the dashboard reads this value when it is created.
        System.setProperty(BuildConfig.DASHBOARD_URL_PROPERTY, url)
        signIn(server)
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The feed's start destination id, kept to compare with the destination after back.
        val feed = waitFor { host.navController.currentDestination?.id }

        host.navController.navigate(R.id.toDashboardFragment)
        // as? gives null until the dashboard is the primary fragment, so waitFor keeps idling
        // until the navigation has committed.
        val dashboard = waitFor { host.childFragmentManager.primaryNavigationFragment as? DashboardFragment }
        val binding = DataBindingUtil.getBinding<WebContentBinding>(dashboard.requireView())!!

        assertEquals(url, shadowOf(binding.dashboardWebView).lastLoadedUrl)
        binding.imageView.performClick()
        // Idling runs the navigation the click queued before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(feed, host.navController.currentDestination?.id)
    }
}
