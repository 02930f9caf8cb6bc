package app.play.playform.features.mainFeed

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.drills.results.TelriRaFragment
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.PlayformApplication
import app.play.playform.R
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment
import app.play.playform.features.mainFeed.drills.quickMesure.SeeAllQuickMeasurmentFragment
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.mainNew.MainTabs
import app.play.playform.features.splash.SplashActivity
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.network.requests.UpdateVideoRequest
import app.main.tabs.MainViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The main screen as the app opens it: a signed-in player goes through the splash, whose Intent
 * starts MainFeedActivity; its NavHost shows MainFragment (the tabs) with the home feed.
 */
@RunWith(RobolectricTestRunner::class)
class MainFeedActivityTest {

    private lateinit var server: StubServer
    private val api get() = GlobalContext.get().get<ApiService>()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    @Test
    fun theFeedShowsTheSeededDrillsTournamentAndPractices() {
        val feed = feed(open())

        assertEquals(3, waitFor { list(feed, R.id.coachDrillList).takeIf { it.adapter!!.itemCount == 3 } }.adapter!!.itemCount)
        val tournament = feed.requireView().findViewById<View>(R.id.tournamentItem)
        waitFor { tournament.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Juggling cup", tournament.findViewById<TextView>(R.id.itemTitle).text)
        waitFor { feed.mainFeedPracticeAdapter.takeIf { it.itemCount > 0 } }
    }

    @Test
    fun tappingAFreeDrillOpensItAndALockedOneOpensGoPro() {
        val activity = open()
        val drills = waitFor { list(feed(activity), R.id.coachDrillList).takeIf { it.childCount == 3 } }

        drills.getChildAt(0).performClick() // Juggling, free
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DrillsActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra(DrillsActivity.DRILL_ID_KEY, -1))

        // Sprint, premium: the free player is sent to go-pro (whose screen GoProTest covers)
        drills.getChildAt(1).performClick()
        assertEquals(R.id.goProFragment, nav(activity).navController.currentDestination?.id)
    }

    @Test
    fun theCallToActionCardOpensTheAssessmentItNames() {
        val activity = open()
        val card = feed(activity).requireView().findViewById<View>(R.id.callToAction)

        waitFor { card.takeIf { it.visibility == View.VISIBLE } }.performClick()
        idle()
        val entry = nav(activity).navController.currentBackStackEntry!!
        assertEquals(R.id.assessmentFragment, entry.destination.id)
        assertEquals(1, entry.arguments!!.getInt("assessmentId"))
    }

    @Test
    fun aTabShowsItsFragmentAndBackReturnsToTheFeedThenFinishes() {
        // the other tabs' screens have their own tests (README)
        val activity = open()
        val main = main(activity)

        main.binding.mainPageTabs.getTabAt(MainTabs.Results.position)!!.view.performClick()
        idle()
        assertTrue(main.childFragmentManager.findFragmentById(R.id.mainPageFrameContainer) is TelriRaFragment)
        // the feed made way for it: one tab's screen in the container at a time
        assertEquals(1, main.childFragmentManager.fragments.count { it.id == R.id.mainPageFrameContainer })
        assertEquals(MainTabs.Results, main.mainViewModel().lastTab)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(main.childFragmentManager.findFragmentById(R.id.mainPageFrameContainer) is MainFeedFragment)
        assertEquals(MainTabs.MainFeed.position, main.binding.mainPageTabs.selectedTabPosition)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theResultsTabBadgeShowsTheUnreadCount() {
        val activity = open {
            // a recorded video the backend has rated is an unread result
            val video = runBlocking { api.createPlayerVideo(UpdateVideoRequest(11, "v.mp4", null, null, null, null, null, null, null)) }
            server.rateVideo(video.data!!.id)
        }
        val tabs = main(activity).binding.mainPageTabs
        val badge = tabs.getTabAt(MainTabs.Results.position)!!.customView!!.findViewById<TextView>(R.id.txtTitle)

        waitFor { badge.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("1", badge.text.toString())
    }

    @Test
    fun theDrillsFromProsCardOpensTheDrillListsAndSeeAllOpensOneKind() {
        val activity = open()
        feed(activity).requireView().findViewById<View>(R.id.trainingPlan).performClick()
        idle()
        val drills = waitFor { navFragment(activity) as? MainDrillsFragment }
        // the seeded drills by their versions' stadium types: drill 1's second version is on the field
        assertEquals(2, waitFor { list(drills, R.id.offFieldDrillList).takeIf { it.adapter!!.itemCount == 2 } }.adapter!!.itemCount)
        assertEquals(1, list(drills, R.id.onFieldDrillList).adapter!!.itemCount)
        // a card shows its drill's icon, which the code loads from the drill's URL (stubs/server serves it)
        waitFor { list(drills, R.id.onFieldDrillList).getChildAt(0)?.findViewById<ImageView>(R.id.quickMeasureListDrillIcon)?.drawable }

        // the on-field drills' "see all" (the first of the three) lists the on-field ones
        (drills.requireView().findViewById<ViewGroup>(R.id.scrollView).getChildAt(0) as ViewGroup).children.first { it is TextView }.performClick()
        idle()
        val seeAll = waitFor { navFragment(activity) as? SeeAllQuickMeasurmentFragment }
        assertTrue(seeAll.requireArguments().getBoolean("isOnFieldDrills"))
        assertEquals(1, waitFor { list(seeAll, R.id.quickMeasureListFull).takeIf { it.adapter!!.itemCount == 1 } }.adapter!!.itemCount)
    }

    @Test
    fun anAvailableUpdateStartsTheUpdateFlowAndADownloadedOneOffersTheRestart() {
        // Play's own fake in place of the Play Store's update service, which is not here
        val update = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(94) }
        val activity = open { loadKoinModules(module { single<AppUpdateManager> { update } }) }

        // no minimum version among the settings: the flexible flow
        waitFor { update.takeIf { it.isConfirmationDialogVisible } }
        update.userAcceptsUpdate()
        update.downloadStarts() // its first state has no total yet
        update.downloadCompletes()
        val text = waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals("An update has just been downloaded.", text.text.toString())
    }

    @Test
    fun aJoinTeamLinkPutsThePlayerInTheTeamOnTheServer() {
        open(Uri.parse("https://playform.page.link/joinTeam?teamcode=lions"))

        val team = waitFor { runBlocking { api.getPlayer().data?.team } }
        assertEquals("Lions U12", team.name)
    }

    @Test
    fun anUnknownTeamCodeShowsTheJoinFailedDialogAndLeavesThePlayerAsIs() {
        val activity = open(Uri.parse("https://playform.page.link/joinTeam?teamcode=nosuch"))

        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag("Any") }
        assertEquals(R.string.dialog_title_join_team_failed, dialog.requireArguments().getInt("ARG_DIALOG_TITLE_INT"))
        assertNull(runBlocking { api.getPlayer().data!!.team })
    }

    @Test
    fun withNotificationsOffTheWeeklyDialogAsksToTurnThemOn() {
        val activity = open {
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            shadowOf(manager).setNotificationsEnabled(false)
        }

        waitFor { activity.supportFragmentManager.findFragmentByTag("TURN_ON_NOTIFICATIONS_DIALOG_REQUEST_CODE") }
    }

    // ---- helpers

    /** Signs a player in through the app's API client, runs the splash and starts what it starts. */
    private fun open(link: Uri? = null, before: () -> Unit = {}): MainFeedActivity {
        server = StubServer.start(0)
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        // the application started Koin before the test: a fresh graph takes the server's URL
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        // what the device's package manager gives the installed app
        RuntimeEnvironment.getApplication().applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/arm64"
        val splash = Robolectric.buildActivity(SplashActivity::class.java)
        runBlocking {
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            // A new account stays "verified" until its profile has a name (stubs/server).
            api.updatePlayer(UpdatePlayerRequest(firstName = "Dana"))
        }
        before()
        splash.setup()
        val intent: Intent = waitFor { shadowOf(splash.get()).nextStartedActivity }
        link?.let { intent.data = it }
        return Robolectric.buildActivity(MainFeedActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun nav(activity: MainFeedActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun navFragment(activity: MainFeedActivity): Fragment? =
        nav(activity).childFragmentManager.primaryNavigationFragment

    private fun main(activity: MainFeedActivity) = waitFor { navFragment(activity) as? MainFragment }

    private fun feed(activity: MainFeedActivity) =
        waitFor { main(activity).childFragmentManager.findFragmentByTag("MainFeedFragment") as? MainFeedFragment }

    private fun MainFragment.mainViewModel() =
        getViewModel<MainViewModel>()

    /** The drills RecyclerView inside a QuickMesuresList. */
    private fun list(fragment: Fragment, id: Int): RecyclerView =
        fragment.requireView().findViewById<View>(id).findViewById(R.id.theList)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper run until [value] gives a result (the data comes in off it). */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }
}
