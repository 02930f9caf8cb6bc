package app.play.playform.features.practice

import android.Manifest
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.PlayformApplication
import app.play.playform.R
import app.play.playform.camera.ShadowCameraView
import app.play.playform.databinding.DrillExecuteBinding4
import app.play.playform.databinding.DrillExecuteBindingImpl
import app.play.playform.databinding.DrillPracticeBinding
import app.play.playform.features.practice.practiceDone.PracticeDoneWithNextView
import app.play.playform.features.practice.practiceMode.PracticeModeFragment
import app.play.playform.repositories.SegmentsRepository
import android.graphics.Color
import app.play.playform.data2.VideoRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.database.models.VideoItemEntityStatus
import app.play.playform.databinding.StatusBinding
import app.play.playform.features.practice.practiceRecord.PracticeRecordFragment
import app.play.playform.features.practice.userInfo.PracticeCompleteUserInfoFragment
import app.play.playform.heightpicker.DatePickerDialog2
import app.play.playform.heightpicker.HeightPickerDialog
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.views.custom_views.AsFeet
import app.play.playform.common.SettingsHelper
import app.play.playform.network.requests.AuthRequest
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.practice.args.CallOutRunnable
import kotlinx.coroutines.Dispatchers
import net.gotev.uploadservice.UploadService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import java.time.Duration

/**
 * A practice as the app runs it: PracticeActivity.start's intent, against stubs/server seeded with
 * practices 1 (free) and 2 (premium) on day 1 of the daily plan; the camera is ShadowCameraView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCameraView::class])
class PracticeActivityTest {
    private lateinit var server: StubServer
    private var controller: ActivityController<PracticeActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        stopKoin()
    }

    /**
     * Signs a player in (with birthdate and height when [complete]), loads metadata, the player and the daily practices
     * (and the practices of [segment], as its list does), then starts practice [id].
     */
    private fun startPractice(id: Int, versionId: Int, complete: Boolean = true, segment: String? = null): PracticeActivity {
        server = StubServer.start(0)
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, server.baseUrl())
        // The application's start-up already made the API client: Koin starts again on the stub's URL.
        (RuntimeEnvironment.getApplication() as PlayformApplication).stopKoin()
        val koin = GlobalContext.get()
        runBlocking(Dispatchers.IO) {
            val api = koin.get<ApiService>()
            api.requestAuthCode(AuthRequest("5550100", "US"))
            api.validateAuthCode(AuthRequest("5550100", "US", server.codeFor("US", "5550100")))
            koin.get<MetaDataRepository>().updateMetadataFromServer()
            if (complete) koin.get<PlayerRepository>().updatePlayer(UpdatePlayerRequest(birthdate = "2010-05-01", height = 150f))
            koin.get<PlayerRepository>().updatePlayer()
            koin.get<WorkoutsRepository>().updateRecommendedPractices()
            segment?.let { koin.get<SegmentsRepository>().updateSegmentList(it) }
        }
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's media player plays any clip (the chimes and call-outs) for 1 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()   // the screen that starts it
        PracticeActivity.start(caller, id, versionId)
        val intent = shadowOf(caller).nextStartedActivity
        controller = Robolectric.buildActivity(PracticeActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun PracticeActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun PracticeActivity.waitForScreen(id: Int): Fragment = waitFor {
        val nav = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        screen()?.takeIf { nav.currentDestination?.id == id && it.view != null }
    }

    /** Once the practice's timer and call-outs are on the clock (they are put there off the main thread, the call-outs after the timer). */
    private fun PracticeModeFragment.timing() = waitFor {
        takeIf { viewModel.handler.hasCallbacks(viewModel.ticker) && (viewModel.callOuts.none { it.time != null } || callOutQueued()) }
    }

    /** A call-out among the main looper's queued messages (the framework's own fields: Robolectric's paused queue hides them). */
    private fun callOutQueued(): Boolean {
        val queue = Looper.getMainLooper().queue
        val head = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        return synchronized(queue) { generateSequence(head.get(queue) as Message?) { next.get(it) as Message? }.any { it.callback is CallOutRunnable } }
    }

    private fun <T : ViewDataBinding> Fragment.binding(): T = DataBindingUtil.getBinding<T>(requireView())!!.apply { executePendingBindings() }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))   // fragment transactions post with delays
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }

    /** Lets the main looper and the app's background work run for [millis] of real time. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { idle(0); Thread.sleep(50) }
    }

    private fun practiceDoneOnServer(id: Int): Boolean = runBlocking(Dispatchers.IO) {
        GlobalContext.get().get<ApiService>().getDailyPractices(1).data!!.list!!.single { it.id == id }.isDone == true
    }

    @Test
    fun startModeRecordMarksThePracticeDoneAndTheLockedNextPracticeOpensGoPro() {
        val activity = startPractice(1, 11)
        activity.waitForScreen(R.id.startPracticeFragment).binding<DrillPracticeBinding>().actionButton.performClick()

        (activity.waitForScreen(R.id.practiceModeFragment) as PracticeModeFragment).timing()
        idle(310)   // the practice's timer, then the "time's up" pause
        val record = activity.waitForScreen(R.id.practiceRecordFragment).binding<DrillExecuteBinding4>().viewModel
        waitFor { record.countdownSeconds.value?.takeIf { it < 10 } }   // the countdown is on the clock (started off the main thread)
        idle(75)    // the rest of the 10 s countdown, then the drill version's 60 s of shooting

        val done = activity.waitForScreen(R.id.practiceDoneFragment)
        assertTrue(practiceDoneOnServer(1))
        // the next practice of the day is the premium one: locked for this free player
        val next = waitFor { done.requireView().findViewById<PracticeDoneWithNextView>(R.id.practiceDoneNextView).takeIf { it.isVisible } }
        assertEquals(2, next.practice.id)
        next.binding.card.performClick()
        activity.waitForScreen(R.id.goProFragment)
    }

    @Test
    fun aPracticesCallOutShowsInItsColourAndThePracticeRunsOnToTheRecording() {
        val activity = startPractice(3, 11, segment = "dribbling")   // 600 s, a call-out at 30 s
        activity.waitForScreen(R.id.startPracticeFragment).binding<DrillPracticeBinding>().actionButton.performClick()

        val mode = (activity.waitForScreen(R.id.practiceModeFragment) as PracticeModeFragment).timing()
        idle(31)
        assertEquals(listOf(true, "Keep the ball low", Color.parseColor("#FFC107")),
            with(mode.viewModel) { listOf(calloutVisible.value, calloutText.value, calloutColor.value) })
        idle(580)   // the rest of the practice's time, then the "time's up" pause
        activity.waitForScreen(R.id.practiceRecordFragment)
    }

    @Test
    fun skipRecordsWithoutTheModeScreenHelpShowsTheInstructionsAndAShortRecordingStopsThePractice() {
        val activity = startPractice(1, 11)
        activity.waitForScreen(R.id.startPracticeFragment).binding<DrillPracticeBinding>().subtitleText.performClick()

        val screen = activity.waitForScreen(R.id.practiceRecordFragment) as PracticeRecordFragment
        val record = screen.binding<DrillExecuteBindingImpl>()   // the help button is a view of the Impl
        waitFor { screen.cameraView }   // the drill version is loaded, the camera opened
        idle(5)
        assertEquals(null, ShadowCameraView.recording)   // no automatic start
        assertFalse(record.instructionView.isVisible)
        record.skipText.performClick()   // help
        idle(1)
        assertTrue(record.instructionView.isVisible)
        record.startText.performClick()
        idle(4)     // the 3 s countdown, then 1 s of recording: less than the drill version's 10 s
        record.endText.performClick()

        val stopped = activity.waitForScreen(R.id.practiceStoppedFragment)
        assertFalse(practiceDoneOnServer(1))
        stopped.requireView().findViewById<View>(R.id.drillStoppedRetry).performClick()
        activity.waitForScreen(R.id.practiceRecordFragment)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        assertEquals(R.id.startPracticeFragment, nav.previousBackStackEntry?.destination?.id)   // no mode screen between
    }

    @Test
    fun theRecordScreenTakesTheDrillVersionOfThePracticeTheStartScreenShows() {
        val activity = startPractice(1, 12)   // practice 1 names drill version 11
        val start = activity.waitForScreen(R.id.startPracticeFragment)
        waitFor { start.binding<DrillPracticeBinding>().subtitleText.takeIf { it.isVisible } }.performClick()   // skip, once loaded
        assertEquals(11, activity.waitForScreen(R.id.practiceRecordFragment).requireArguments().getInt("drillVersionId"))
    }

    @Test
    fun aRecordedPracticeVideoIsQueuedAndSentUnderItsDrillVersionAndStadiumType() {
        val activity = startPractice(1, 11)   // drill version 11, stadium type 1
        waitFor { GlobalContext.get().get<PlayerRepository>().currentPlayerLiveData.value }   // the screen has the player
        activity.waitForScreen(R.id.startPracticeFragment).binding<DrillPracticeBinding>().subtitleText.performClick()
        val record = activity.waitForScreen(R.id.practiceRecordFragment).binding<DrillExecuteBinding4>()
        record.startText.performClick()
        idle(15)
        assertEquals("22", record.viewModel.videoMeta.current_frame_rate)   // the mean of the camera's 15-30 fps
        val path = ShadowCameraView.recording!!.path
        record.endText.performClick()

        activity.waitForScreen(R.id.practiceDoneFragment)
        val dao = GlobalContext.get().get<VideoRepository>().uploadVideosDatabase.videoItemDao()
        val row = waitFor { runBlocking(Dispatchers.IO) { dao.getMetaData(path) } }
        assertEquals(listOf(11, 1), listOf(row.drillId, row.stadiumTypeId))
        val upload = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.takeIf { it.component!!.className == UploadService::class.java.name } }
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)   // Robolectric starts no service
        val video = waitFor { runBlocking(Dispatchers.IO) { GlobalContext.get().get<ApiService>().getPlayerVideos(1, 20, 0) }.data!!.singleOrNull() }
        assertEquals(listOf(1, 1), listOf(video.drillId, video.stadiumTypeId))   // counted for drill 1, which owns version 11
    }

    @Test
    fun aPlayerWithoutBirthdateAndHeightGivesThemAfterRecordingAndTheVideoIsQueued() {
        val activity = startPractice(1, 11, complete = false)
        activity.waitForScreen(R.id.startPracticeFragment).binding<DrillPracticeBinding>().subtitleText.performClick()
        val record = activity.waitForScreen(R.id.practiceRecordFragment).binding<DrillExecuteBinding4>()
        record.startText.performClick()
        idle(15)    // the 3 s countdown, then 12 s of recording: more than the drill version's 10 s
        record.endText.performClick()

        val info = activity.waitForScreen(R.id.practiceCompleteUserInfoFragment) as PracticeCompleteUserInfoFragment
        val path = info.viewModel.filePath
        val form = info.binding<StatusBinding>()   // the Impl of ItemBinding: the rows are its views
        waitFor { form.infoLayout.takeIf { it.isVisible } }.performClick()   // the birth date row: shown, it is missing
        waitFor { info.childFragmentManager.fragments.filterIsInstance<DatePickerDialog2>().firstOrNull() }.requireView().run {
            findViewById<DatePicker>(R.id.datePicker).updateDate(2012, 4, 17)
            findViewById<View>(R.id.saveDate).performClick()
        }
        waitFor { form.detailsLayout.takeIf { it.isVisible } }.performClick()   // the height row
        val picker = waitFor { info.childFragmentManager.fragments.filterIsInstance<HeightPickerDialog>().firstOrNull() }
        // Opening the picker stores the unit it shows (in the app, then on the server): each save of the player
        // sets the form's height back to the stored one, so the height is picked after that, as a user would.
        val imperial = picker.distanceUnit == SettingsHelper.DistanceUnitType.FT
        waitFor { runBlocking(Dispatchers.IO) { GlobalContext.get().get<ApiService>().getPlayer() }.data!!.takeIf { it.useImperialUnits == imperial } }
        settle(1000)
        picker.requireView().run {
            findViewById<NumberPicker>(R.id.cmPicker).value = 152   // or 5'0" when the picker shows feet
            findViewById<NumberPicker>(R.id.ftPicker).value = AsFeet.f5_0.pos
            findViewById<View>(R.id.saveHeight).performClick()
        }
        idle(1)
        form.footerButton.performClick()   // save

        activity.waitForScreen(R.id.practiceDoneFragment)
        val player = runBlocking(Dispatchers.IO) { GlobalContext.get().get<ApiService>().getPlayer() }.data!!
        assertEquals(152f, player.height)
        assertTrue(player.birthdate != null)
        val dao = GlobalContext.get().get<VideoRepository>().uploadVideosDatabase.videoItemDao()
        val row = waitFor { runBlocking(Dispatchers.IO) { dao.getMetaData(path) } }
        assertEquals(listOf<Any>(VideoItemEntityStatus.PENDING.name, 152.0), listOf(row.status, row.playerHeight))
    }
}
