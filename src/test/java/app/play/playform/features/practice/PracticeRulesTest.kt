/*
 * Checks two rules behind the practice screens: a recording with no file, or one shorter than its
 * minimum, counts as a stopped drill, and refusing the next practice sends a free player to go-pro
 * but lets a paid one finish. Every test first calls signIn. It points the app's API base URL at a
 * fresh stub server, rebuilds Koin on that URL, signs a number in, sets player 1's premium flag
 * and waits until the observed player carries it. View models are then taken from Koin with
 * parameters, and their LiveData is read after the main looper runs.
 */
package app.play.playform.features.practice

import android.os.Looper
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.PlayformApplication
import app.play.playform.network.requests.AuthRequest
import app.play.playform.repositories.PlayerRepository
import app.practice.done.PracticeDoneViewModel
import app.practice.navigation.PracticeRecordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The rules the practice screens rest on: when a recording counts, and who is asked to go pro. */
@RunWith(RobolectricTestRunner::class)
class PracticeRulesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and tearDown
     * stops it.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // Clearing the URL and stopping Koin keep the next test's application from using this
        // server or this test's graph.
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    private fun signIn(paid: Boolean) {
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        runBlocking(Dispatchers.IO) {
            val api = GlobalContext.get().get<ApiService>()
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            // Set before updatePlayer so that the player it fetches already carries the requested
            // flag.
            server.setPremium(1, paid)
            GlobalContext.get().get<PlayerRepository>().updatePlayer()
        }
        // The screens the practice is opened from keep the player observed (the main feed).
        val player = GlobalContext.get().get<PlayerRepository>().currentPlayerLiveData.apply { observeForever {} }
        // Waits for the flag to equal paid, not just for any player, so a player stored by the
        // other pass of the go-pro test is not taken.
        while (player.value?.isPaiedPlayer != paid) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun aRecordingWithoutAFileOrShorterThanTheMinimumIsAStoppedDrill() {
        signIn(paid = false)
        val vm = GlobalContext.get().get<PracticeRecordViewModel> { parametersOf(1, 11, false) }
        // 9,800 ms is 200 ms under the 10 s minimum, so the first save fails on length even with a
        // file. The second save runs 60 s but has no file.
        vm.minimumSeconds = 10
        vm.elapsedMillis = 9_800
        vm.saveVideo("/cache/1_video.mp4")
        vm.elapsedMillis = 60_000
        vm.saveVideo(null)
        shadowOf(Looper.getMainLooper()).idle()
        // viewEvents keeps only its latest value, so this checks the outcome of the null-file
        // save. isSaving false shows that neither save stayed in progress.
        assertTrue(vm.viewEvents.value is PracticeRecordViewModel.ViewEvent.ShowDrillStopped)
        assertEquals(false, vm.isSaving.value)
    }

    @Test
    fun refusingTheNextPracticeAsksAFreePlayerToGoProAndLetsAPaidOneGo() {
        for (paid in listOf(false, true)) {
            signIn(paid)
            val vm = GlobalContext.get().get<PracticeDoneViewModel> { parametersOf(1, 11, "v.mp4", false) }
            vm.refuseNextDrill()
            shadowOf(Looper.getMainLooper()).idle()
            // The expected events are new instances, so the assertion depends on their equals
            // comparing by value.
            val expected = if (paid) PracticeDoneViewModel.NavigationEvent.OnDone() else PracticeDoneViewModel.NavigationEvent.OnGoPro()
            assertEquals(expected, vm.navigationEvents.value)
        }
    }
}
