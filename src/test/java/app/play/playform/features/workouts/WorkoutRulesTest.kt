/*
 * Runs WorkoutsRepository against a local stub server. Each test points the app at that server and
 * signs a player in through ApiService's code request and validation. It then checks what the
 * server recorded and what the repository returns or keeps.
 */
package app.play.playform.features.workouts

import android.os.Looper
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.PlayformApplication
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.WorkoutActivityAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** What reaches the server of a workout's activity (only reports that name both ids, only known exercises), and the daily list's fetch. */
@RunWith(RobolectricTestRunner::class)
class WorkoutRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test has its own server, which
     * tearDown stops.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    @Test
    fun activityWithoutBothIdsIsNotSentAndAnUnknownExerciseIsRefused() = runBlocking(Dispatchers.IO) {
        // Set before the application's stopKoin and before any GlobalContext lookup, so the
        // ApiService and repository fetched below use this server.
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        val api = GlobalContext.get().get<ApiService>()
        api.requestAuthCode(AuthRequest("5550100", "US"))
        api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
        val repository = GlobalContext.get().get<WorkoutsRepository>()

        // Arguments are action, exercise id and workout id. Only the fourth call names both ids
        // and an exercise of workout 1.
        repository.sendWorkoutActivity(WorkoutActivityAction.START, null, 1)
        repository.sendWorkoutActivity(WorkoutActivityAction.COMPLETE, 101, null)
        repository.sendWorkoutActivity(WorkoutActivityAction.COMPLETE, 103, 1)   // an exercise of workout 2
        repository.sendWorkoutActivity(WorkoutActivityAction.COMPLETE, 102, 1)

        // Entries read as action, then workout/exercise.
        assertEquals(listOf("complete 1/102"), server.workoutActivities(1))
        // Workout 1 has two exercises, and only one of them is marked completed locally.
        assertEquals(listOf(false, true), repository.getWorkoutInfo(1)!!.workoutExercises!!.map { it.isCompleted })
    }

    @Test
    fun aFailedDailyFetchGivesNoWorkoutsAndKeepsTheOnesHeld() {
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        val repository = GlobalContext.get().get<WorkoutsRepository>()
        // Each call blocks on a new fetch and returns the ids of its workouts.
        val daily = { runBlocking(Dispatchers.IO) { repository.updateDailyWorkouts().map { it.id } } }
        assertEquals(emptyList<Int>(), daily())   // no player signed in
        runBlocking(Dispatchers.IO) {
            val api = GlobalContext.get().get<ApiService>()
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
        }
        assertEquals(listOf(1, 2), daily())
        server.stop()
        // With the server stopped, the fetch fails and returns an empty list.
        assertEquals(emptyList<Int>(), daily())
        // Runs pending main-thread tasks, so any update to the held list has landed before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The held workouts still come from the last successful fetch.
        assertEquals(listOf(1, 2), repository.workouts.value!!.map { it.id })
    }
}
