/*
 * Runs whole drill sessions through DrillsActivity under Robolectric, with one StubServer for the
 * class and ShadowCameraView standing in for the camera device. signIn creates a fresh player
 * through the Koin ApiService and repositories, makes media sounds finish and grants permissions.
 * open starts the activity the way the app does and builds it from the recorded intent. screen
 * waits for a nav destination, record goes from the instructions to a running recording by
 * advancing the main looper's clock, and the companion's waitFor polls while IO work runs on other
 * threads. The server must exist before any test's application starts, so it lives in the
 * companion, and tearDown only stops Koin.
 */
package app.play.playform.features.drills

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.camera.ShadowCameraView
import app.play.playform.features.drills.drillExecute.TranieSelectionView
import app.network.api.ApiService
import app.play.playform.BuildConfig
import app.play.playform.R
import app.play.playform.data2.VideoRepository
import app.play.playform.database.models.VideoItemEntityStatus
import app.play.playform.databinding.DrillExecuteBinding3
import app.play.playform.databinding.SettingsItemBinding
import app.play.playform.databinding.StadiumTypeBinding
import app.play.playform.network.requests.AuthRequest
import app.play.playform.network.requests.UpdatePlayerRequest
import app.play.playform.repositories.MetaDataRepository
import app.play.playform.repositories.PlayerRepository
import app.drills.dialog.MissingPermissionDialog
import app.play.playform.heightpicker.CommonDialog
import kotlinx.coroutines.Dispatchers
import net.gotev.uploadservice.UploadService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import java.time.Duration

/**
 * The drill session as the app starts it, `DrillsActivity.start(ctx, drillId, -1)`, against the stub
 * backend; the camera device is [ShadowCameraView].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCameraView::class])
class DrillsActivityTest {

    /**
     * Looked up on each use because Robolectric gives every test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = Companion.server!!

    @After
    fun tearDown() {
        // Each test's application starts Koin again, so the previous context has to be stopped;
        // the server is kept for the whole class.
        stopKoin()
    }

    /** A signed-in player (with birthdate and height when [complete]), the metadata loaded, permissions granted. */
    private fun signIn(complete: Boolean, before: suspend (ApiService) -> Unit = {}) {
        val koin = GlobalContext.get()
        // phones starts at 10 and rises by one per call, so each call signs in a phone number not
        // used before on this class's server.
        val phone = "55502${phones++}"   // a new player each test: the server is the class's
        // Blocking on the IO dispatcher keeps the network and database calls off the main looper,
        // which Robolectric runs on the test thread.
        runBlocking(Dispatchers.IO) {
            // before runs ahead of this player's sign-in, so other players it creates are signed
            // in first and this player's sign-in comes last.
            before(koin.get())
            koin.get<ApiService>().requestAuthCode(AuthRequest(phone, "US"))
            // The code is read from the stub server's record of the code it issued for this
            // country and phone.
            koin.get<ApiService>().validateAuthCode(AuthRequest(phone, "US", server.codeFor("US", phone)))
            // The first updatePlayer fetches the player into the local store; the second, only
            // when complete is true, adds birthdate and height.
            koin.get<PlayerRepository>().updatePlayer()
            if (complete) koin.get<PlayerRepository>().updatePlayer(UpdatePlayerRequest(birthdate = "2010-05-01", height = 150f))
            koin.get<MetaDataRepository>().updateMetadataFromServer()
        }
        // Each media source reports a 500 ms length and no preparation delay, so the sounds end as
        // the shadow clock advances.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(500, 0) }   // the call-out sounds play
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * DrillsActivity.start runs from a plain activity, so the test uses the intent the app itself
     * builds.
     */
    private fun open(drillId: Int): DrillsActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DrillsActivity.start(caller, drillId, -1)
        // The recorded intent carries the drill id into the activity under test.
        return Robolectric.buildActivity(DrillsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Returns the fragment only once the nav controller is on id and the fragment has a view, so a
     * screen still leaving or not yet created is never returned.
     */
    private fun DrillsActivity.screen(id: Int): Fragment = waitFor {
        val host = supportFragmentManager.findFragmentById(R.id.navigarionHostFragment) as NavHostFragment
        host.childFragmentManager.primaryNavigationFragment?.takeIf { host.navController.currentDestination?.id == id && it.view != null }
    }

    /**
     * executePendingBindings applies the bound values now, so reads and clicks see the current
     * state.
     */
    private inline fun <reified B : ViewDataBinding> Fragment.binding(): B = DataBindingUtil.getBinding<B>(requireView())!!.apply { executePendingBindings() }

    /**
     * idleFor moves the main looper's clock forward, so timers and delayed posts due within that
     * many seconds run at once.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** From the instructions: next, then record and let the camera run [seconds]. */
    private fun DrillsActivity.record(seconds: Long): DrillExecuteBinding3 {
        // The instructions screen's binding is SettingsItemBinding, and its saveButton leads to
        // the execute screen.
        screen(R.id.drillInstractionsFragment).binding<SettingsItemBinding>().saveButton.performClick()
        val execute = screen(R.id.executeDrillFragment).binding<DrillExecuteBinding3>()
        // titleText on the execute screen starts the recording; a second click stops it, as the
        // early-stop test does.
        execute.titleText.performClick()
        idle(4)   // 3-2-1: the recording starts at 1, the drill timer at 0
        idle(seconds)
        return execute
    }

    @Test
    fun openingInstructionsAndARecordingSaveTheVideoAndShowDone() {
        signIn(complete = true)
        val activity = open(1)   // two versions: the opening screen asks for the stadium type

        activity.screen(R.id.drillsOpeningFragment).binding<StadiumTypeBinding>().officialCard.performClick()
        // Picking the official card selects drill version 12 of drill 1.
        assertEquals(12, activity.drillViewModel.drillVersionId)
        activity.record(61)   // the drill's 60 s run out: the recording stops by itself

        // Called for its wait only; it fails after 20 s if the done screen never shows.
        activity.screen(R.id.drillDoneFragment)
        val path = activity.drillViewModel.videoItem!!.filePath
        val dao = GlobalContext.get().get<VideoRepository>().uploadVideosDatabase.videoItemDao()
        // The row is written off the main thread, so waitFor polls the DAO until getMetaData
        // returns it.
        val row = waitFor { runBlocking(Dispatchers.IO) { dao.getMetaData(path) } }
        // PENDING shows the upload is queued, and the stored drill id is the chosen version 12,
        // not the drill id 1 the activity opened with.
        assertEquals(listOf(VideoItemEntityStatus.PENDING.name, 12), listOf(row.status, row.drillId))
    }

    @Test
    fun aPlayerWithoutBirthdateAndHeightIsAskedForThem() {
        signIn(complete = false)
        val activity = open(2)   // one version: straight to the instructions
        activity.record(31)

        // Without birthdate and height the flow ends on completeUserInfoFragment, yet the recorded
        // video is kept in the view model.
        activity.screen(R.id.completeUserInfoFragment)
        assertNotNull(activity.drillViewModel.videoItem)
    }

    @Test
    fun stoppingEarlyShowsStoppedAndRetryReturnsToTheCamera() {
        signIn(complete = true)
        val activity = open(2)
        activity.record(2).titleText.performClick()   // stop before the 5 s minimum

        // The !! fails the test if the stopped screen's layout has no retry view.
        activity.screen(R.id.drillStoppedFragment).requireView().findViewById<View>(R.id.drillStoppedRetry)!!.performClick()
        activity.screen(R.id.executeDrillFragment)
    }

    @Test
    fun aCoachPicksATraineeOfTheTeamRecordsAndTheVideoReachesTheServerUnderTheTrainee() {
        // The trainee signs in on the same ApiService first; signIn then signs in the coach last.
        signIn(complete = true) { api ->
            // a trainee of team LIONS on another phone, then this player coaches that team
            api.requestAuthCode(AuthRequest("5550300", "US"))
            api.validateAuthCode(AuthRequest("5550300", "US", server.codeFor("US", "5550300")))
            api.updatePlayer(UpdatePlayerRequest(firstName = "Noa", teamCode = "LIONS"))
        }
        runBlocking(Dispatchers.IO) {
            val players = GlobalContext.get().get<PlayerRepository>()
            // The player joins team LIONS and the server marks that player's id as a coach; the
            // following updatePlayer stores the change locally.
            server.setCoach(players.updatePlayer(UpdatePlayerRequest(teamCode = "LIONS"))!!.id, true)
            players.updatePlayer()
        }
        val activity = open(2)
        activity.screen(R.id.drillInstractionsFragment).binding<SettingsItemBinding>().saveButton.performClick()
        val execute = activity.screen(R.id.executeDrillFragment).binding<DrillExecuteBinding3>()
        val drawer = activity.findViewById<TranieSelectionView>(R.id.tranieSelectionDrawer)!!
        // The trainee may be in either the pending or the completed list. indexOfFirst gives -1
        // where the trainee is absent, which yields no view holder, so waitFor polls until a row
        // for the trainee is laid out in one of the lists.
        val noa = waitFor {
            listOf(R.id.trainees to drawer.traineeAdapter, R.id.traineesCompleted to drawer.traineesCompletedAdapter)
                .firstNotNullOfOrNull { (list, adapter) ->
                    val at = adapter.currentList.indexOfFirst { it.firstName == "Noa" }
                    drawer.findViewById<RecyclerView>(list)!!.findViewHolderForAdapterPosition(at)?.itemView
                }
        }
        noa.performClick()
        // Waiting for traineeData makes sure the recording starts with the trainee picked.
        waitFor { activity.drillViewModel.traineeData.value?.takeIf { it.firstName == "Noa" } }
        execute.titleText.performClick()
        // 4 s for the countdown, as in record, plus 31 s of recording.
        idle(4 + 31)

        activity.screen(R.id.drillDoneCoachFragment)
        assertEquals(null, activity.drillViewModel.traineeData.value)   // reset for the next trainee
        // A finished recording asks the upload library to start its service; Robolectric only
        // records that request.
        val upload = waitFor { shadowOf(app).nextStartedService?.takeIf { it.component!!.className == UploadService::class.java.name } }
        // create and startCommand deliver the recorded intent, so the upload reaches the stub
        // server.
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)   // Robolectric starts no service
        val api = GlobalContext.get().get<ApiService>()
        // The upload has arrived once the coach's single team shows a last drill execution date
        // for the trainee.
        waitFor { runBlocking(Dispatchers.IO) { api.getCoachTeams() }.data!!.teams!!.single().trainees!!.single { it.firstName == "Noa" }.lastDrillExecutionDate }
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { api.getPlayerVideos(1, 20, 0) }.data)   // none under the coach
    }

    @Test
    fun aCameraPermissionRefusedThreeTimesShowsTheMissingPermissionDialog() {
        signIn(complete = true)
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // the count PermissionUtils keeps of the requests made (and refused) so far
        app.getSharedPreferences("PermisionStorage", 0).edit().putInt(Manifest.permission.CAMERA, 3).commit()
        val activity = open(2)
        activity.screen(R.id.drillInstractionsFragment).binding<SettingsItemBinding>().saveButton.performClick()
        val execute = activity.screen(R.id.executeDrillFragment)

        // The dialog is looked up by tag in the execute fragment's parent manager; the cast gives
        // null until it is added, so waitFor keeps polling.
        waitFor { execute.parentFragmentManager.findFragmentByTag("MISSING_PERMISSION_REQUEST_CODE") as MissingPermissionDialog? }
    }

    @Test
    fun aRealTimeDrillRefusedByTheLicenceIsRejectedUploadedAndExplained() {
        signIn(complete = true)
        // Kept so that finally can restore it, because SUPPORTED_ABIS is a static field that later
        // tests in the same process read.
        val abis = Build.SUPPORTED_ABIS
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))   // an arm64 phone
        // The native library folder is pointed at an arm64 path to match the reported ABI.
        app.applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/arm64"
        try {
            val activity = open(3)   // "bounce", real time on Android
            activity.record(21)

            val done = activity.screen(R.id.drillDoneRealTimeFragment)
            // The error dialog is a child of the done screen, found by its tag once it is shown.
            val dialog = waitFor { done.childFragmentManager.findFragmentByTag("VIDEO_RESULT_ERROR_REQUEST_CODE") as CommonDialog? }
            assertEquals(app.getString(R.string.sdk_error_code_404_message), dialog.requireArguments().getString("ARG_DIALOG_BODY"))
            val dao = GlobalContext.get().get<VideoRepository>().uploadVideosDatabase.videoItemDao()
            val row = waitFor { runBlocking(Dispatchers.IO) { dao.getMetaData(activity.drillViewModel.videoItem!!.filePath) } }
            // The rejected video is still stored as PENDING with rejectedByClient set, so it goes
            // to the upload queue anyway.
            assertEquals(listOf(VideoItemEntityStatus.PENDING.name, true), listOf(row.status, row.rejectedByClient))
        } finally {
            // Restored even when an assertion fails.
            ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", abis)
        }
    }

    /**
     * JUnit makes a new instance for every test, so the server and the phone counter live here to
     * last for the whole class.
     */
    companion object {
        private var server: StubServer? = null
        /**
         * Suffix for the next generated phone number; signIn raises it by one on every call.
         */
        private var phones = 10

        /** The app makes its API client as it starts, so the server is there before any test's app. */
        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the server take any free port; its base URL goes into the property the
            // app reads when it builds its API client.
            server = StubServer.start(0).also { System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, it.baseUrl()) }
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
            // Cleared so that classes run after this one do not point at a stopped server.
            System.clearProperty(BuildConfig.API_BASE_URL_PROPERTY)
        }

        /** Lets the main looper run, its clock too (frames), until [value] gives a result (the IO work runs off it). */
        fun <T> waitFor(value: () -> T?): T {
            // The deadline uses the wall clock, 20 s from now.
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                // Each pass moves the looper's clock 20 ms for frames and delayed posts, then
                // checks value; with the 50 ms sleep that is at most about 400 passes, so roughly
                // 8 s of looper time before the deadline.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                value()?.let { return it }
                // The sleep gives background threads time to finish their IO between checks.
                Thread.sleep(50)
            }
            // Thrown instead of returning null, so a caller never gets a missing result.
            throw AssertionError("nothing came within 20 s")
        }
    }
}
