/*
 * Drives the app's results, segment and metric screens under Robolectric against a stub server.
 * Each screen test first calls mainScreenWithVideos, which starts the server, points the API base
 * URL property at it, restarts Koin, signs a player in, posts scored videos and launches
 * MainFeedActivity; tearDown undoes the server, the property and Koin. The helpers click tabs and
 * rows and find the shown fragment through the nav host, and waitFor keeps idling the main looper
 * until a lookup gives a value or 20 s pass. The merger test uses only in-memory lists.
 */
package app.drills.results

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.drill.navargs.DrillSegmentItem
import app.insights.InsightsFragment
import app.main.tabs.ToMetricDetailsFragment
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.PlayformApplication
import app.play.playform.R
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.play.playform.databinding.AnimatedVideoPlayerBindingImpl
import app.play.playform.databinding.DrillDetailBinding
import app.play.playform.databinding.WorkoutCardBinding
import app.play.playform.features.video_player.AnimatedVideoActivity
import app.play.playform.views.custom_views.AnimatedVideoPlayerView
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.features.resultsdetails.DrillResultDetailsFragment
import app.play.playform.features.segmentlist.SegmentsFragment
import app.play.playform.features.segments.segmentlist.DrillSegmentListFragment
import app.play.playform.features.segments.segmentlist.SegmentType
import app.play.playform.features.userProfile.records.MetricDetailsFragment
import app.play.playform.heightpicker.CommonDialog
import app.play.playform.models.VideoScoreRequestObject
import app.play.playform.models.v2.VideoInfo
import app.play.playform.models.v2.VideoStatus
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdateVideoRequest
import app.telrira.TelriRaRecordsFragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.Date

/**
 * Issue 14 as the app runs it: a signed-in player's main screen, its Results and Drills tabs, the
 * result details they open (insights and records tabs, delete) and the metric details, against
 * stubs/server, where each video is posted with the score the device measured.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsScreensTest {
    /**
     * Set by mainScreenWithVideos; the merger test never sets it, which is why tearDown checks
     * isInitialized before stopping it.
     */
    private lateinit var server: StubServer
    /**
     * Taken from Koin after its restart, so its calls go to the stub server.
     */
    private lateinit var api: ApiService

    @After
    fun tearDown() {
        if (::server.isInitialized) server.stop()
        // Removes the base URL property set for this test so it does not stay in the JVM for the
        // next one.
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        // Stops the Koin started for this test so the next test can start it again.
        stopKoin()
    }

    @Test
    fun theResultsTabListsTheVideosAndClearsTheUnreadCount() {
        val host = mainScreenWithVideos(42.0, 57.0)
        // Both posted videos count as unread before the tab is opened.
        assertEquals(2, runBlocking { api.getPlayer() }.data!!.unreadResultsCount)

        // Position 3 maps to the "ResultsFragment" tag in openTab.
        val list = openTab(host, 3).requireView().findViewById<RecyclerView>(R.id.previous_quick_tests)

        waitFor { list.adapter!!.itemCount.takeIf { it == 2 } }
        // Opening the tab is expected to reset the count on the server; it is polled because the
        // reset is not done on the main thread's turn.
        waitFor { runBlocking { api.getPlayer() }.data!!.unreadResultsCount.takeIf { it == 0 } }
        // a row shows its drill's name and unit
        val row = DataBindingUtil.getBinding<WorkoutCardBinding>(waitFor { list.findViewHolderForAdapterPosition(0) }.itemView)!!
        // The row's bound model must match what its views show: scoreText carries the drill name
        // and valueText the unit label.
        assertEquals(listOf(row.mCoachComment.drillName, row.mCoachComment.unitLabel), listOf(row.scoreText.text.toString(), row.valueText.text.toString()))
    }

    @Test
    fun aRejectedResultShowsTheRejectTitleAsItsTitleAndTheRejectDescriptionAsItsDescription() {
        // rejected makes every posted video carry rejectedByClient.
        val details = openFirstResult(mainScreenWithVideos(42.0, rejected = true))
        val binding = binding(details)
        // The details bind after loading, so the test waits for a non-empty title before
        // comparing.
        waitFor { binding.reviewDate.text.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(details.getString(R.string.video_reject_title), details.getString(R.string.video_reject_desc)),
            listOf(binding.reviewDate.text.toString(), binding.statusView.findViewById<TextView>(R.id.subtitle).text.toString()))
    }

    @Test
    fun aResultOpensItsDetailsWithItsInsightsAndRecords() {
        val host = mainScreenWithVideos(42.0)
        val details = openFirstResult(host)
        // page gives null until the pager has added its page, so the lookup is polled.
        val insights = waitFor { page<InsightsFragment>(details)?.view?.findViewById<RecyclerView>(R.id.like_recycler_view) }
        waitFor { insights.findViewHolderForAdapterPosition(0) }
        assertEquals(1, insights.adapter!!.itemCount)
        // Tab 1 of the details screen is the records page.
        binding(details).tabs.getTabAt(1)!!.view.performClick()
        val records = waitFor { page<TelriRaRecordsFragment>(details)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        waitFor { records.adapter!!.itemCount.takeIf { it == 3 } }   // this video, personal best, age average (no team)
    }

    @Test
    fun deletingAResultRemovesItOnTheServerAndFromTheList() {
        val host = mainScreenWithVideos(42.0, 57.0)
        val list = openTab(host, 3).requireView().findViewById<RecyclerView>(R.id.previous_quick_tests)
        // Waits for both rows before tapping the first, so the later count of 1 can only come from
        // the delete.
        waitFor { list.takeIf { it.adapter!!.itemCount == 2 }?.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val details = waitFor { host.current() as? DrillResultDetailsFragment }

        binding(details).drillPlayButton.performClick()   // the delete button
        // The confirmation dialog is found by its tag in the details fragment's child manager.
        val dialog = waitFor { details.childFragmentManager.findFragmentByTag("DELETE_VIDEO_REQUEST_CODE") as CommonDialog? }
        waitFor { dialog.view?.findViewById<View>(R.id.positiveButton) }.performClick()

        val main = waitFor { host.current() as? MainFragment }
        // The delete runs asynchronously; the server is polled until one of the two videos is
        // left.
        waitFor { runBlocking { api.getPlayerVideos(1, 20, 0) }.data!!.takeIf { it.size == 1 } }
        // The tab's list is a new view now; the one left behind no longer holds the adapter.
        waitFor { main.childFragmentManager.findFragmentByTag("ResultsFragment")?.view
            ?.findViewById<RecyclerView>(R.id.previous_quick_tests)?.adapter?.itemCount?.takeIf { it == 1 } }
    }

    @Test
    fun sharingAResultDownloadsItsVideoAndFiresAShareIntent() {
        val host = mainScreenWithVideos(42.0)
        val video = "mp4 bytes".toByteArray()   // the upload the video's source points at
        // Stores the bytes at the path the first posted video names: a base URL ending in
        // "api/v2/" becomes one ending in "uploads/videos/0.mp4", matching "videos/$i.mp4" for i =
        // 0.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl().replace("api/v2/", "uploads/videos/0.mp4"))
            .put(video.toRequestBody()).build()).execute().close()
        val details = openFirstResult(host)

        binding(details).scoreViewImage11.performClick()   // the share button

        // The chooser is read from the application's shadow, where the started intent is recorded.
        val chooser = waitFor { shadowOf(host.application).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading the shared URI back and matching the uploaded bytes shows the video was
        // downloaded, not just referenced.
        assertArrayEquals(video, host.contentResolver.openInputStream(uri)!!.readBytes())
    }

    @Test
    fun fullScreenPlaysTheResultsVideo() {
        val host = mainScreenWithVideos(42.0)
        val details = openFirstResult(host)

        val player = details.requireView().findViewById<AnimatedVideoPlayerView>(R.id.videoPart)   // the player with the video
        val button = DataBindingUtil.getBinding<AnimatedVideoPlayerBindingImpl>(player.getChildAt(0))!!.fullScreenButton
        // The button is only clickable once shown, so the test waits for VISIBLE before clicking.
        waitFor { button.takeIf { it.visibility == View.VISIBLE } }.performClick()

        // Builds the full-screen activity from the intent the click started.
        val full = Robolectric.buildActivity(AnimatedVideoActivity::class.java, waitFor { shadowOf(host).nextStartedActivity }).setup().get()
        val source = runBlocking { api.getPlayerVideos(1, 20, 0) }.data!!.single().source
        // The full-screen player must be given the same source the server holds for the only
        // video.
        assertEquals(source, full.findViewById<AnimatedVideoPlayerView>(R.id.animateVideoPlayer).videoPath)
    }

    @Test
    fun aSegmentListsItsDrillsAndOpensOne() {
        val host = mainScreenWithVideos()
        // Position 2 maps to the "DrillSegmentsFragment" tag.
        val segments = openTab(host, 2) as SegmentsFragment
        val grid = segments.requireView().findViewById<RecyclerView>(R.id.segments)
        assertEquals(6, waitFor { grid.adapter?.itemCount?.takeIf { it > 0 } })
        waitFor { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()   // heading

        val drills = waitFor { host.current() as? DrillSegmentListFragment }
        val rows = waitFor { drills.view?.findViewById<RecyclerView>(R.id.segmentList)?.takeIf { it.adapter!!.itemCount > 0 } }
        // The list mixes row types, so the first DRILL row is searched for; with none, the index
        // is -1 and the next waitFor fails after its 20 s.
        val drill = (rows.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as DrillSegmentItem).segmentType == SegmentType.DRILL }
        waitFor { rows.findViewHolderForAdapterPosition(drill) }.itemView.performClick()
        val started = waitFor { shadowOf(host).nextStartedActivity }
        assertEquals(DrillsActivity::class.java.name, started.component!!.className)
        // Drill 1 is the one every video was posted for; the default 0 would mean the extra was
        // missing.
        assertEquals(1, started.getIntExtra("drill_id_key", 0))
    }

    @Test
    fun metricDetailsShowTheHistoryOfEveryVersionOfTheDrill() {
        // Juggling's two versions (the drill version is what the app sends as a video's drill)
        val host = mainScreenWithVideos(42.0, 57.0, versions = listOf(11, 12))
        // Goes straight to drill 1's metric details through the nav controller instead of tapping
        // there.
        navHost(host).navController.navigate(ToMetricDetailsFragment(1, null))

        val details = waitFor { host.current() as? MetricDetailsFragment }
        // The chart has no data until its history loads, so the wait checks data, not just the
        // view.
        val chart = waitFor { details.view?.findViewById<LineChart>(R.id.chart)?.takeIf { it.data != null } }
        // One data set holds both versions' scores in posting order, showing the versions are
        // merged into one history.
        assertEquals(listOf(42f, 57f), (chart.data.dataSets.single() as LineDataSet).entries.map { it.y })
    }

    @Test
    fun theResultsListPutsUploadsAmongThePlayersVideosNewestFirst() {
        val videos = listOf(VideoInfo(1, 1, createdAt = Date(1_000)), VideoInfo(2, 1, createdAt = Date(3_000)), VideoInfo(3, 1))
        val uploads = listOf(VideoInfo(-1, 1, createdAt = Date(2_000), status = VideoStatus.UPLOADING))
        // Sorted newest first by createdAt: 3000 (id 2), the upload at 2000 (id -1), then 1000 (id
        // 1); id 3 has no date and ends up last.
        assertEquals(listOf(2, -1, 1, 3), ResultsViewModel.ResultsMerger.apply(videos to uploads).map { it.id })
        assertEquals(listOf(-1), ResultsViewModel.ResultsMerger.apply(null to uploads).map { it.id })
        // A null list counts as empty on either side.
        assertEquals(emptyList<VideoInfo>(), ResultsViewModel.ResultsMerger.apply(null to null))
    }

    /** Signs a new player in, posts videos of drill 1 (its [versions] in turn) scored on the device ([rejected] by it), opens the main screen. */
    private fun mainScreenWithVideos(vararg scores: Double, versions: List<Int> = listOf(11), rejected: Boolean = false): MainFeedActivity {
        // A fresh server each test, so videos from earlier tests are absent.
        server = StubServer.start(0)
        // Must be set before Koin restarts so the API client it builds uses the stub's URL.
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        // The application's start-up already made the API client: Koin starts again on the stub's URL.
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        val koin = GlobalContext.get()
        api = koin.get()
        runBlocking(Dispatchers.IO) {
            api.requestAuthCode(AuthRequest("5550100", "US"))
            // Validates with the code the stub issued for this number, the two-step sign-in the
            // app itself goes through.
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            // Versions are cycled by index: with [11, 12] and two scores, video 0 is posted as 11
            // and video 1 as 12; with the default [11] all use 11. createdAt grows with i, so
            // later videos are newer.
            scores.forEachIndexed { i, score ->
                api.createPlayerVideo(UpdateVideoRequest(versions[i % versions.size], "videos/$i.mp4", null, listOf(VideoScoreRequestObject("touches", score)),
                    1, null, playerLocationLat = null, playerLocationLng = null, rejectedByClient = rejected, createdAt = 1_700_000_000L + i))
            }
            // Loads drill metadata and the player into local repositories before the activity
            // starts, so its screens find them.
            koin.get<MetaDataRepository>().updateMetadataFromServer()
            koin.get<PlayerRepository>().updatePlayer()
        }
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        // Returns only once the main fragment has a view, so callers can look up its tabs right
        // away.
        waitFor { activity.current() as? MainFragment }
        return activity
    }

    private fun navHost(activity: MainFeedActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun MainFeedActivity.current(): Fragment? =
        navHost(this).childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

    /** Clicks the main screen's tab and gives the fragment it shows. */
    private fun openTab(activity: MainFeedActivity, position: Int): Fragment {
        val main = activity.current() as MainFragment
        main.requireView().findViewById<TabLayout>(R.id.mainPageTabs).getTabAt(position)!!.view.performClick()
        // The tag array is indexed by tab position; a position above 4 throws.
        val tag = arrayOf("MainFeedFragment", "TournamentsFragment", "DrillSegmentsFragment", "ResultsFragment", "UserProfileFragment")[position]
        return waitFor { main.childFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null } }
    }

    /** The results tab's first row tapped: its details screen. */
    private fun openFirstResult(host: MainFeedActivity): DrillResultDetailsFragment {
        val list = openTab(host, 3).requireView().findViewById<RecyclerView>(R.id.previous_quick_tests)
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // Waits until navigation has made the details fragment the shown one.
        return waitFor { host.current() as? DrillResultDetailsFragment }
    }

    /**
     * The !! fails at once if the view is not data-bound.
     */
    private fun binding(details: DrillResultDetailsFragment) = DataBindingUtil.getBinding<DrillDetailBinding>(details.requireView())!!

    private inline fun <reified T : Fragment> page(details: DrillResultDetailsFragment) =
        details.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Lets the main looper run until [value] gives a result (the loading runs off it). */
    private fun <T> waitFor(value: () -> T?): T {
        // Twenty seconds from the first call; every lookup shares this limit.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Runs the tasks posted to the main looper so results delivered there appear before
            // the check.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // Gives background loading time to finish before the next round.
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }
}
