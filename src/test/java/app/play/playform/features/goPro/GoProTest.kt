/*
 * Checks the Go Pro plans screen and subscription handling, with ShadowBillingClientBuilder in
 * place so that billing calls go to LocalBillingClient. Each test starts its own StubServer and
 * signs in a new player, and openGoPro reaches the screen through the settings' upgrade row.
 * Purchases are checked on both sides: in LocalBillingClient's owned purchases and in what the
 * server recorded for the player. LocalBillingClient is reached through its class and keeps its
 * state between tests, so tearDown resets it, then stops the server and Koin.
 */
package app.play.playform.features.goPro

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.play.billing.ShadowBillingClientBuilder
import app.play.billing.SubscriptionManager
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.SignedInPlayer.io
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.startServer
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.databinding.AppSettingsBinding
import app.play.playform.databinding.GoProPlansBinding
import app.play.playform.features.appSettings.AppSettingsActivity
import app.play.playform.gopro.FreeTrialDialogFragment
import app.play.playform.models.v2.AccessLevel
import app.play.playform.repositories.PlayerRepository
import com.android.billingclient.api.LocalBillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Go Pro as settings' upgrade opens it, and the subscription check, on the local billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBillingClientBuilder::class], instrumentedPackages = ["com.android.billingclient.api"])
class GoProTest {

    private var server: StubServer? = null

    @After
    fun tearDown() {
        // reset clears purchases and the paid flag, which would otherwise carry into the next
        // test.
        LocalBillingClient.reset()
        server?.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    private fun openGoPro(): GoProPlansBinding {
        val activity = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // Idling lets the nav host commit the settings destination before its binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<AppSettingsBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            .upgradeContainer.performClick()
        // as? gives null until Go Pro is the primary fragment, so waitFor keeps idling.
        val goPro = waitFor { host.childFragmentManager.primaryNavigationFragment as? GoProFragment }
        return DataBindingUtil.getBinding(goPro.requireView())!!
    }

    @Test
    fun goProShowsTheStorePricesAndTheFreeTrial() {
        server = startServer()
        signIn(server!!)
        val binding = openGoPro()

        val goPro = binding.presenter!!
        // Prices start out empty, and takeIf keeps waitFor polling until the store's monthly price
        // has arrived.
        assertEquals("$9.99", waitFor { goPro.priceMonthly.value?.takeIf { it.isNotEmpty() } })
        assertEquals("$59.99", goPro.priceYearly.value)
        // 12 x 9.99 against 59.99 saves 49.96 %, shown rounded up to a multiple of 5.
        assertEquals("50%", goPro.discount.value)
        // The shown texts carry the store's prices.
        assertTrue(binding.monthlyText.text.endsWith(" $9.99"))
        // The yearly text ends with the discount followed by the yearly price.
        assertTrue(binding.priceText.text.endsWith(" 50% $59.99"))
        assertEquals(7L, binding.presenter!!.freeTrialDays.value)
        assertEquals(View.VISIBLE, binding.restoreButton.visibility)
        // The trial line opens the free-trial dialog.
        binding.restoreButton.performClick()
        // The wait ends once the dialog is a child of the Go Pro fragment and has created its
        // view.
        waitFor { binding.fragment!!.childFragmentManager.fragments.filterIsInstance<FreeTrialDialogFragment>().singleOrNull()?.view }
    }

    @Test
    fun buyingWithTheStoreSetPaidSendsThePurchaseToTheServer() {
        val server = startServer().also { server = it }
        val player = signIn(server)
        val binding = openGoPro()
        waitFor { binding.presenter!!.priceMonthly.value?.takeIf { it.isNotEmpty() } }
        // Paid is set only after the prices have loaded, so the next purchase flow completes.
        LocalBillingClient.setPaid(true)

        binding.yearlyLayout.performClick()

        // Polls until the server has recorded a subscription request for this player; it is
        // checked as text.
        val sent = waitFor { server.subscriptionOf(player.id) }
        val purchase = LocalBillingClient.getOwnedPurchases().single()
        assertTrue(sent.contains(purchase.purchaseToken))
        // The plan is checked as a quoted string in the body sent.
        assertTrue(sent.contains("\"yearly\""))
        // The server can't verify a store purchase here (402): it is not acknowledged, the player stays free.
        Thread.sleep(500)
        // The sleep gives the server's reply time to arrive, and idling then runs the callbacks
        // posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LocalBillingClient.getOwnedPurchases().single().isAcknowledged)
        // With no verified purchase, no subscription type is stored.
        assertNull(GlobalContext.get().get<SharedpreferencesRepository>().preferences.getString("SUBSCRIPTION_TYPE", null))
    }

    @Test
    fun unpaidStoreBuysNothing() {
        server = startServer()
        val player = signIn(server!!)
        val binding = openGoPro()
        waitFor { binding.presenter!!.priceMonthly.value?.takeIf { it.isNotEmpty() } }

        // Clicking the monthly plan starts a purchase, which buys nothing while the store is
        // unpaid.
        binding.monthlyText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)

        assertTrue(LocalBillingClient.getOwnedPurchases().isEmpty())
        // Nothing reached the server either.
        assertNull(server!!.subscriptionOf(player.id))
    }

    @Test
    fun aPremiumPlayerWithNoStorePurchaseIsDowngraded() {
        val server = startServer().also { server = it }
        val player = signIn(server)
        // The server marks the player premium, and the stored subscription type says monthly,
        // although the store holds no purchase.
        server.setPremium(player.id, true)
        val players = GlobalContext.get().get<PlayerRepository>()
        GlobalContext.get().get<SharedpreferencesRepository>().setSubscriptionType("monthly")
        // The fetched player is PREMIUM before the check runs.
        assertEquals(AccessLevel.PREMIUM, io { players.updatePlayer() }?.accessLevel)

        // As the main screen's view model gets it: it checks the store for the player it observes.
        GlobalContext.get().get<SubscriptionManager>()

        // The store has no purchase, so the check downgrades the player; waitFor polls the local
        // database until the stored player is FREE.
        waitFor { io { players.playerDao.getPlayer() }?.takeIf { it.accessLevel == AccessLevel.FREE } }
        // The downgrade also clears the stored subscription type.
        assertNull(GlobalContext.get().get<SharedpreferencesRepository>().preferences.getString("SUBSCRIPTION_TYPE", null))
    }
}
