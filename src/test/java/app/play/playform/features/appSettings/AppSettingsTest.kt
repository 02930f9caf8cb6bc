/*
 * Drives the settings screen under Robolectric against a stub backend, with one signed-in player
 * per test. Each test starts a StubServer and signs in through the shared SignedInPlayer helpers.
 * It then opens AppSettingsActivity with openSettings and clicks views taken from the fragment's
 * data binding. Results are read back from the Koin graph, from the application's started intents
 * or from the nav controller, polling with waitFor because repository work runs off the main
 * looper. tearDown stops the server, clears the API base URL property and stops Koin, so the next
 * test's application builds a fresh graph against its own server.
 */
package app.play.playform.features.appSettings

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.SignedInPlayer.io
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.startServer
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.databinding.AppSettingsBinding
import app.play.playform.features.onboarding.OnBoardingActivity
import app.play.playform.features.splash.SplashActivity
import app.play.playform.features.userProfile.details.UserDetailsViewModel
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.PlayerRepository
import app.settings.AppSettingsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The settings screen as the profile opens it: AppSettingsActivity and its nav graph. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    /**
     * Set by each test right after startServer so tearDown can stop it; it stays null if a test
     * fails before starting one.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        server?.stop()
        // Clearing the property after stopping the server keeps a later test from aiming its API
        // client at a closed port, and stopKoin lets the next application start its own Koin
        // context.
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    /**
     * Builds the activity through its resumed state, then idles the main looper so the nav host
     * commits its start destination; primaryNavigationFragment is set only after that, and the !!
     * fails the test if the graph shows nothing.
     */
    private fun openSettings(): Pair<AppSettingsActivity, Fragment> {
        val activity = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun unitsSwitchedToImperialShowTheHeightInFeetAndInches() {
        val server = startServer().also { server = it }
        signIn(server, UpdatePlayerRequest(height = 180f, useImperialUnits = false))
        val (_, settings) = openSettings()
        // The binding is the data binding attached to the settings fragment's root view; it is
        // null if the layout was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<AppSettingsBinding>(settings.requireView())!!

        // The outcome of this click is read from the repository and the profile's view model, not
        // from the settings view.
        binding.enableText.performClick()

        val players = GlobalContext.get().get<PlayerRepository>()
        // The edit-profile screen's view model, as its screen observes the player.
        players.currentPlayerLiveData.observeForever { }
        // takeIf turns false into null, so waitFor keeps polling until the stored player has
        // useImperialUnits set to true, not merely until a player exists.
        waitFor { players.currentPlayerLiveData.value?.useImperialUnits?.takeIf { it } }
        val details = GlobalContext.get().get<UserDetailsViewModel>()
        // heightText gets an observer of its own because a LiveData derived from others may
        // compute no value while nothing observes it; waitFor polls until a value appears.
        val height = waitFor { details.heightText.also { it.observeForever { } }.value }
        // 180 cm is about 70.87 inches, so 5 feet and 10.87 inches; the expected 11 shows that the
        // inches are rounded, not cut off.
        assertEquals("5'11\"", height)
    }

    @Test
    fun logoutClearsThePlayerAndOpensTheSplashWhichGoesToOnboarding() {
        val server = startServer().also { server = it }
        signIn(server)
        val (activity, settings) = openSettings()

        DataBindingUtil.getBinding<AppSettingsBinding>(settings.requireView())!!.logoutText.performClick()

        // Logout starts the splash with the application's context, so the shadow application
        // records it; waitFor polls until it appears.
        val splash = waitFor { shadowOf(activity.application).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the splash replace the whole task, so back cannot return
        // to the settings.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Koin started again: the new graph's stores are empty.
        assertNull(io { GlobalContext.get().get<PlayerRepository>().playerDao.getPlayer() })
        // A device has a native library folder (the splash reads it); Robolectric leaves it unset.
        activity.applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/x86_64"
        // The splash is built from the recorded intent, so it receives the same flags and extras
        // the app sent.
        val next = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get()
        // With the player store emptied, the splash has no signed-in player and routes to
        // onboarding.
        assertEquals(OnBoardingActivity::class.java.name, waitFor { shadowOf(next).nextStartedActivity }.component?.className)
    }

    @Test
    fun privacyTermsFaqAndDeleteAccountOpenTheirPages() {
        val server = startServer().also { server = it }
        signIn(server)
        val (activity, settings) = openSettings()
        val binding = DataBindingUtil.getBinding<AppSettingsBinding>(settings.requireView())!!
        // the version line shows the manifest's version
        assertTrue(binding.userNameText.text.endsWith(" 93"))

        // each link opens the page its metadata setting names, which the server serves
        val pages = listOf(binding.privacyText, binding.termsText, binding.faqText, binding.deleteAccountText).map { link ->
            link.performClick()
            // nextStartedActivity removes the intent it returns, so each link's page is read once
            // and is not mistaken for the next link's.
            val page = waitFor { shadowOf(activity.application).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, page.action)
            // The URL is really fetched; a 200 shows that the metadata's URL points at a page the
            // stub server serves.
            assertEquals(200, (URL(page.dataString).openConnection() as HttpURLConnection).responseCode)
            page.dataString
        }
        // Four distinct URLs show that no two links open the same page.
        assertEquals(4, pages.toSet().size)
    }

    @Test
    fun switchingNotificationsAwayFromTheGrantOpensTheAppsNotificationSettings() {
        val server = startServer().also { server = it }
        signIn(server)
        val (activity, settings) = openSettings()
        val binding = DataBindingUtil.getBinding<AppSettingsBinding>(settings.requireView())!!
        // This read also drains the queue, so the intent checked after the click can only come
        // from the switch.
        assertNull(shadowOf(activity.application).nextStartedActivity)   // showing the grant opens nothing

        binding.notificationSwitch.performClick()

        val page = waitFor { shadowOf(activity.application).nextStartedActivity }
        // The action and the extra name are the platform's values for the app notification
        // settings screen and its package extra, written out as strings.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", page.action)
        assertEquals(activity.packageName, page.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun upgradeOpensGoProForAFreePlayerAndSubscriptionBackReturns() {
        val server = startServer().also { server = it }
        signIn(server)
        val (activity, settings) = openSettings()
        // The same nav host that openSettings used; the test needs it to read and pop the back
        // stack.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val binding = DataBindingUtil.getBinding<AppSettingsBinding>(settings.requireView())!!

        binding.upgradeContainer.performClick()
        // takeIf gives null until the current destination is the Go Pro screen, so waitFor keeps
        // idling the looper until navigation lands there.
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.goProFragment3 } }

        // A subscriber goes to subscription management; its back returns to the settings.
        host.navController.popBackStack()
        (binding.viewModel as AppSettingsViewModel).isSubscribed = true
        // With isSubscribed set directly on the view model, the same click leads to subscription
        // management without any store purchase.
        binding.upgradeContainer.performClick()
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.appSettingsSubscriptionFragment } }
        // Back goes through the activity's dispatcher, as a device back press would, and must
        // leave the settings as the current destination.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.appSettingsFragment, host.navController.currentDestination?.id)
    }
}
