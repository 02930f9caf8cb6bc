/*
 * Robolectric tests that sign a player in with SignedInPlayer's helpers, start MainFeedActivity,
 * move its NavHost to the notifications list and check both the screens a tap opens and what the
 * server then reports. The steps must run in order: setUp's signIn first, then openNotifications
 * to reach the list, then tap to find a row by notification id, click it and return the next
 * screen. Server state is read with runBlocking on api inside waitFor, which keeps polling because
 * the app's calls finish off the main looper.
 */
package app.play.playform.features.notification

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.SignedInPlayer.api
import app.play.playform.SignedInPlayer.idle
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.OneServerTest
import app.play.playform.R
import app.play.playform.databinding.DrillNotificationBinding
import app.play.playform.databinding.FragmentNotificationBinding
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.notification.drillResult.NotificationDrillResultFragment
import app.play.playform.features.notification.notification.NotificationFragment
import app.play.playform.models.VideoScoreRequestObject
import app.play.playform.models.v2.DeliveryStatusType
import app.play.playform.network.requests.UpdateVideoRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** The notifications screen as the main feed's bell opens it (its nav action), and what a tap on one opens. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : OneServerTest() {

    @Before
    fun setUp() {
        // Runs before every test, so openNotifications always starts the activity after signIn.
        signIn()
    }

    private fun openNotifications(): NotificationsFragment {
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        // Lets the NavHost's posted start-up work run before the test navigates it by hand.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // the feed's bell: MainFeedNavObserver takes this action
        host.navController.navigate(R.id.action_mainFeedFragment_to_notificationsFragment)
        // The navigation commits on the looper, so the list appears as the NavHost's primary
        // fragment only after some polling.
        return waitFor { host.childFragmentManager.primaryNavigationFragment as? NotificationsFragment }
    }

    private fun tap(list: NotificationsFragment, id: Int): Fragment {
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.notificationsList)
        // With no adapter, or before the row arrives, the range is empty or lacks the id, so
        // firstOrNull gives null and waitFor keeps polling.
        val position = waitFor { (0 until (recycler.adapter?.itemCount ?: 0)).firstOrNull {
            (recycler.adapter as NotificationsFragment.NotificationsAdapter).currentList[it].id == id } }
        // Without a measure and layout pass the RecyclerView has no bound view holders, so the
        // lookup below could return null; 1000×4000 leaves room for the rows.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 4000)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The detail screen replaces the list in the same fragment manager, so the wait ends once
        // the primary fragment is a different instance (an identity check).
        return waitFor { list.parentFragmentManager.primaryNavigationFragment?.takeIf { it !== list } }
    }

    @Test
    fun theListShowsThemAndBackMarksThemSeenOnTheServer() {
        val list = openNotifications()
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.notificationsList)
        // The wait ends only when the count is exactly 3.
        waitFor { recycler.adapter?.itemCount?.takeIf { it == 3 } }
        list.requireActivity().onBackPressedDispatcher.onBackPressed()
        // `all` is true for an empty list, so an empty response would also end this wait.
        waitFor { runBlocking { api.getNotifications() }.data?.takeIf { all -> all.all { it.deliveryStatus == DeliveryStatusType.READ } } }
    }

    @Test
    fun aTournamentOneShowsItsTextAndBackReturnsToTheList() {
        val list = openNotifications()
        val detail = tap(list, 2) as NotificationFragment
        // The fragment fills its binding after loading, so the wait holds until the title matches.
        val binding = waitFor { detail.view?.let { DataBindingUtil.getBinding<FragmentNotificationBinding>(it) }?.takeIf { it.titleText.text.toString() == "Juggling cup" } }
        assertEquals("A new tournament is on", binding.bodyText.text.toString())
        // The expected text uses the default locale and the JVM's default time zone, so the
        // runner's zone decides which day it shows.
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date.from(Instant.parse("2026-01-02T00:00:00Z"))), binding.dateText.text.toString())
        // A drawable here means the icon was loaded into the view.
        assertNotNull(binding.iconImage.drawable)
        // the tap marked it read on the server
        waitFor { runBlocking { api.getNotifications() }.data?.find { it.id == 2 && it.deliveryStatus == DeliveryStatusType.READ } }
        binding.backButton.performClick()
        waitFor { list.parentFragmentManager.primaryNavigationFragment as? NotificationsFragment }
    }

    @Test
    fun aDrillResultOneShowsItsVideoAndRetryOpensTheDrill() {
        // video 1 (the only video this class posts), which the seed's drill-result notification is
        // about, with the result measured on the device
        runBlocking { api.createPlayerVideo(UpdateVideoRequest(11, "videos/a.mp4", null, listOf(VideoScoreRequestObject("touches", 42.0)), 1, null, null, null, null)) }
        val result = tap(openNotifications(), 3) as NotificationDrillResultFragment
        val binding = waitFor { result.view?.let { DataBindingUtil.getBinding<DrillNotificationBinding>(it) } }
        // The binding's score variable is the model the fragment set; `!!` fails if it was never
        // bound.
        val model = binding.getScore()!!
        // the video's version insights: the player's best and the general average
        waitFor { model.generalAverage.also { it.observeForever {} }.value?.value?.takeIf { it == 42.0 } }
        // The click below only has a drill to open once this value has loaded.
        waitFor { model.drill.value }
        binding.titleView.performClick()
        val next = waitFor { shadowOf(result.requireActivity()).nextStartedActivity }
        assertEquals(DrillsActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra(DrillsActivity.DRILL_ID_KEY, -1))
    }
}
