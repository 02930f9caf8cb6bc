/*
 * Runs WorkoutActivity against its own StubServer instead of the shared sign-in helpers. open()
 * starts the server, points the API base URL property at it and resets Koin. It then signs in by
 * phone code through ApiService, records the player id and launches the activity with the workout
 * id and title extras. The tests walk the workout nav graph with waitForScreen and finally ask the
 * server which workout activities it recorded for that player. tearDown stops the activity, stops
 * the server, clears the property and stops Koin, so the next test starts from scratch.
 */
package app.play.playform.features.workouts

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.PlayformApplication
import app.play.playform.R
import app.play.playform.network.requests.AuthRequest
import app.play.playform.repositories.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration

/**
 * A workout as WorkoutsFragment opens it: WorkoutActivity with `workout_id_key` and `title_key`,
 * against stubs/server's seeded workouts (1: free, a 2 s timed set then a repeats set; 2: premium).
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutActivityTest {
    private lateinit var server: StubServer
    /**
     * Set during sign-in in open(); the server's recorded workout activities are looked up by this
     * id.
     */
    private var playerId = 0
    /**
     * Nullable so tearDown can skip the activity steps when no activity was built.
     */
    private var controller: ActivityController<WorkoutActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    private fun open(workoutId: Int): WorkoutActivity {
        server = StubServer.start(0)
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        // The application's start-up already made the API client: Koin starts again on the stub's URL.
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        val koin = GlobalContext.get()
        // Sign-in blocks the test on the IO dispatcher until the player is fetched.
        // validateAuthCode sends the code that the stub issued for that number and country.
        runBlocking(Dispatchers.IO) {
            val api = koin.get<ApiService>()
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            playerId = koin.get<PlayerRepository>().updatePlayer()!!.id
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutActivity::class.java)
            .putExtras(Bundle().apply { putInt("workout_id_key", workoutId); putString("title_key", "Daily") })
        // setup() takes the activity through create, start and resume, so its nav host exists when
        // waitForScreen polls.
        controller = Robolectric.buildActivity(WorkoutActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /**
     * Returns the primary fragment only when the current destination is id and that fragment's
     * view exists, so callers can read its views at once.
     */
    private fun WorkoutActivity.waitForScreen(id: Int): Fragment = waitFor {
        val host = supportFragmentManager.findFragmentById(R.id.workouts_nav_host) as NavHostFragment
        host.childFragmentManager.primaryNavigationFragment
            ?.takeIf { host.navController.currentDestination?.id == id && it.view != null }
    }

    private fun <T : ViewDataBinding> Fragment.binding(): T = DataBindingUtil.getBinding(requireView())!!

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Alternates 100 ms of main-looper time with 50 ms of real sleep and returns the first
     * non-null value. The test fails once 20 s of wall-clock time pass without one.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))   // fragment transactions post with delays
            value()?.let { return it }
            // The real sleep gives background threads, such as network calls and the timer, time
            // that idling the looper alone does not.
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }

    /** The exercise rows once the workout has come from the server. */
    private fun Fragment.rows(): RecyclerView = waitFor {
        // Checks childCount rather than itemCount, so the rows are laid out and can be clicked.
        requireView().findViewById<RecyclerView>(R.id.exercises).takeIf { it.childCount > 0 }
    }

    @Test
    fun startInstructionsAndExecuteReportStartAndCompleteToTheServer() {
        val activity = open(1)
        val start = activity.waitForScreen(R.id.startWorkoutFragment)
        // Tapping the first exercise row leads on to the instructions screen.
        start.rows().getChildAt(0).performClick()

        val instructions = activity.waitForScreen(R.id.workoutInstractionsFragment)
        instructions.binding<app.play.playform.databinding.WorkoutInstructionBinding2>().nextButton.performClick()

        val execute = activity.waitForScreen(R.id.executeWorkoutFragment)
        val pager = execute.requireView().findViewById<RecyclerView>(R.id.workoutPager)
        // one timed set of 2 s, then the exercise's completion card
        assertEquals(2, pager.adapter!!.itemCount)
        // The holder is polled because the pager binds it only after the execute screen appears.
        val set = waitFor { pager.findViewHolderForAdapterPosition(0) }.itemView
        set.findViewById<Button>(R.id.timerStart).performClick()
        val complete = set.findViewById<View>(R.id.timerComplete)
        waitFor { complete.takeIf { it.visibility == View.VISIBLE } }   // the timer runs on its own thread
        val next = set.findViewById<TextView>(R.id.skipExecerise)
        // Once the set is complete, its skip button reads as the next-set label.
        assertEquals(activity.getString(R.string.btn_next_Set), next.text)

        next.performClick()
        // the completed card's holder, bound to a set again as the pager recycles it, shows the timer
        @Suppress("UNCHECKED_CAST")
        (pager.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(pager.getChildViewHolder(set), 0)
        // After the rebind to set 0, the timer shows and the completion mark is hidden, so the
        // recycled holder carries no state over from the completed set.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(set.findViewById<View>(R.id.timer).visibility, complete.visibility))
        waitFor { pager.findViewHolderForAdapterPosition(1) }.itemView
            .findViewById<Button>(R.id.complete_exrcise_complete_btn).performClick()
        activity.waitForScreen(R.id.startWorkoutFragment)
        // The reports are sent in the background, so the test polls until both are recorded before
        // comparing their order.
        waitFor { server.workoutActivities(playerId).takeIf { it.size == 2 } }
        assertEquals(listOf("start 1/101", "complete 1/101"), server.workoutActivities(playerId))
    }

    @Test
    fun aLockedWorkoutOpensGoProForAFreePlayer() {
        val activity = open(2)
        val start = activity.waitForScreen(R.id.startWorkoutFragment)
        start.rows().getChildAt(0).performClick()
        activity.waitForScreen(R.id.goProFragment2)
        // No start was reported for the locked workout: the server's list for this player stays
        // empty.
        assertTrue(server.workoutActivities(playerId).isEmpty())
    }
}
