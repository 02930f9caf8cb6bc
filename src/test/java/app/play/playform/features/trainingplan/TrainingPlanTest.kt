package app.play.playform.features.trainingplan

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.SignedInPlayer.io
import app.play.playform.SignedInPlayer.signIn
import app.play.playform.SignedInPlayer.startServer
import app.play.playform.SignedInPlayer.waitFor
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.databinding.ProfileBinding2
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.mainFeed.main.MainFeedViewModel
import app.play.playform.models.v2.TrainingPlan
import org.junit.After
import org.junit.Assert.assertEquals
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

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    private fun openPlan(): Pair<NavHostFragment, ProfileBinding2> {
        server = startServer()
        signIn(server!!)
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment }
        host.navController.navigate(R.id.toTrainingPlanFragment)
        val plan = waitFor { host.childFragmentManager.primaryNavigationFragment as? TrainingPlanFragment }
        return host to DataBindingUtil.getBinding(plan.requireView())!!
    }

    private val activePlan get() =
        GlobalContext.get().get<SharedpreferencesRepository>().observeActivePlan().also { it.observeForever { } }.value

    @Test
    fun joiningAPlanSavesItAndTheHomeFeedShowsItsTasks() {
        val (host, binding) = openPlan()

        binding.footerLabel.performClick()

        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.nav_home } }
        // What the home feed lists: the feed's view model (its tab shows the same list once the main
        // tabs open the feed on start, issue 7). It deals today's tasks of a new plan.
        val feed = GlobalContext.get().get<MainFeedViewModel>().todayPractices.also { it.observeForever { } }
        val tasks = waitFor { activePlan?.currentDayTasks?.takeIf { it.isNotEmpty() } }
        assertEquals(TrainingPlan.TASK_PER_DAY, tasks.size)
        val shown = waitFor { feed.value?.takeIf { it.isNotEmpty() } }
        assertEquals(tasks.map { it.practiceId }.toSet(), shown.map { it.segmentId }.toSet())
    }

    @Test
    fun quittingClearsThePlan() {
        val (_, binding) = openPlan()
        // Started today, no tasks yet: in progress.
        io { GlobalContext.get().get<SharedpreferencesRepository>().saveActiveTrainingPlan(TrainingPlan(Date(), emptyMap())) }
        waitFor { binding.viewModel?.isInProgress?.value?.takeIf { it } }

        binding.scoreText.performClick()

        waitFor { true.takeIf { activePlan == null } }
    }
}
