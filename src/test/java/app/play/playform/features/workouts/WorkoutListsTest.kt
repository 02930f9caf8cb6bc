package app.play.playform.features.workouts

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.PlayformApplication
import app.play.playform.R
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.workouts.workoutsList.WorkoutsFragment
import app.navigation.workouts.WorkoutsFragmentArgs
import app.play.playform.network.requests.AuthRequest
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import java.time.Duration

/** The workout lists of the main graph, reached by its own actions (no screen names them yet). */
@RunWith(RobolectricTestRunner::class)
class WorkoutListsTest {
    private lateinit var server: StubServer

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }

    @Test
    fun aSkillFromBoostSkillsOpensItsWorkouts() {
        server = StubServer.start(0)
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        val koin = GlobalContext.get()
        runBlocking(Dispatchers.IO) {
            val api = koin.get<ApiService>()
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            koin.get<MetaDataRepository>().updateMetadataFromServer()
            koin.get<PlayerRepository>().updatePlayer()
        }
        val activity = Robolectric.buildActivity(MainFeedActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_host)
        nav.navigate(R.id.action_mainFragment_to_boostSkillsFragment)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val drills = waitFor {
            host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.boostSkillsListFull)
                ?.findViewById<RecyclerView>(R.id.theList)?.takeIf { it.childCount == 3 }
        }
        drills.getChildAt(0).performClick()   // Juggling, the first by order

        val workouts = waitFor { host.childFragmentManager.primaryNavigationFragment as? WorkoutsFragment }
        assertEquals(R.id.WorkoutsFragment, nav.currentDestination?.id)
        val args = WorkoutsFragmentArgs.fromBundle(workouts.requireArguments())
        assertEquals(listOf("Skills", "1"), listOf(args.workoutType, args.workoutDefenition))
    }
}
