package app.play.playform.features.trainingplan

import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.analytics.EventLogger.AppUtils.addDays
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.SignedInPlayer.io
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.startServer
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.databinding.ProfileBinding2
import app.play.playform.databinding.TestPlanBinding
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.mainNew.MainFragment
import app.play.playform.models.v2.AccessLevel
import app.play.playform.models.v2.Practice
import app.play.playform.models.v2.TrainingPlan
import app.play.playform.repositories.MetaDataRepository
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
import stubserver.StubServer
import java.util.Date

/** The training plan, reached from the main feed by its toTrainingPlanFragment action. */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanTest {

    private var server: StubServer? = null
    private lateinit var host: NavHostFragment
    private val prefs get() = GlobalContext.get().get<SharedpreferencesRepository>()
    private val savedPlan get() = io { prefs.getActivePlanLoader().load() }

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    /** The plan screen over the signed-in feed, [plan] saved first; its binding once it shows [plan]. */
    private fun openPlan(plan: TrainingPlan?): ProfileBinding2 {
        // The app's Date() is today; Android's clock here starts in 1970 unless set, and the daily
        // plan would count a new day at every load (a new day's plan takes away the day before's).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        server = startServer()
        signIn(server!!)
        io {
            // what the launcher loads before the main screen
            GlobalContext.get().get<MetaDataRepository>().updateMetadataFromServer()
            prefs.saveActiveTrainingPlan(plan)
        }
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment as? MainFragment }
        host.navController.navigate(R.id.toTrainingPlanFragment)
        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? TrainingPlanFragment }
        val binding = DataBindingUtil.getBinding<ProfileBinding2>(screen.requireView())!!
        waitFor { binding.getViewModel()!!.isNoPlan.value?.takeIf { it == (plan == null) } }
        return binding
    }

    private fun backOnTheFeed() = waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.nav_home } }

    @Test
    fun joiningAPlanSavesItAndTheHomeFeedShowsItsTasks() {
        val binding = openPlan(null)
        assertEquals(View.VISIBLE, binding.footer.visibility)

        binding.footerLabel.performClick()

        backOnTheFeed()
        // the feed deals the new plan today's tasks from the dribbling practices and lists them
        val tasks = waitFor { savedPlan?.currentDayTasks?.takeIf { it.isNotEmpty() } }
        assertEquals(TrainingPlan.TASK_PER_DAY, tasks.size)
        val main = waitFor { host.childFragmentManager.primaryNavigationFragment as? MainFragment }
        val feed = waitFor { main.childFragmentManager.findFragmentByTag("MainFeedFragment") as? MainFeedFragment }
        // the list fills as the feed's parts arrive: wait until it holds as many as the tasks
        val expected = tasks.map { it.practiceId }.toSet()
        val shown = waitFor { feed.drillsAdapter.currentList.map { it.segmentId }.toSet().takeIf { it.size >= expected.size } }
        assertEquals(expected, shown)
    }

    @Test
    fun quittingClearsThePlan() {
        // today's tasks already dealt (else the feed behind deals them, and may save after the quit)
        val binding = openPlan(TrainingPlan(Date(), mapOf(1 to listOf(TrainingPlan.Task(1)))))
        assertEquals(View.VISIBLE, binding.content.visibility)

        binding.scoreText.performClick()

        backOnTheFeed()
        waitFor { true.takeIf { savedPlan == null } }
    }

    @Test
    fun doingACompletedPlanAgainStartsItAfresh() {
        val binding = openPlan(TrainingPlan(Date().addDays(-TrainingPlan.LENGTH - 1), emptyMap()))
        assertEquals(View.VISIBLE, binding.header.visibility)

        binding.subtitleText.performClick()

        backOnTheFeed()
        val plan = savedPlan!!
        assertEquals(1, plan.day)
        assertFalse(plan.isCompleted)
    }

    @Test
    fun eachActionWaitsForItsStateAndOnlyTheCloseLeavesWithoutOne() {
        val binding = openPlan(null)
        // quit and do it again need a plan (in progress, completed)
        binding.scoreText.performClick()
        binding.subtitleText.performClick()
        assertEquals(R.id.trainingPlanFragment, waitFor { host.navController.currentDestination?.id })
        assertNull(savedPlan)

        (binding as TestPlanBinding).imageView.performClick()
        backOnTheFeed()
        assertNull(savedPlan)
    }

    @Test
    fun aDaysTasksAreFourFreePracticesRepeatedIfTooFew() {
        fun practice(id: Int, level: AccessLevel) = Practice(id = id, accessLevel = level)
        assertNull(TrainingPlan.getRandomTaskPerDay(listOf(practice(1, AccessLevel.PREMIUM))))
        val tasks = TrainingPlan.getRandomTaskPerDay(listOf(practice(1, AccessLevel.FREE), practice(2, AccessLevel.PREMIUM)))!!
        assertEquals(listOf(1, 1, 1, 1), tasks.map { it.practiceId })
        assertTrue(tasks.none { it.isCompleted })
    }
}
