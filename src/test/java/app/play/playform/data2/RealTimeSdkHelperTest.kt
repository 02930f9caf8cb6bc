/*
 * Checks RealTimeSdkHelper on a faked arm64 device. isRealtimeSupported needs three things at
 * once: a true realtimeModeAndroid flag, one of the two known drill names and an arm64 native
 * library directory. analyze hands each drill name to its analyzer and reports through the
 * callback. Before each test the static Build.SUPPORTED_ABIS is overwritten and the application's
 * nativeLibraryDir points at an arm64 path. After each test the saved ABI array is put back,
 * because a static field would otherwise carry into later tests in the same JVM.
 */
package app.play.playform.data2

import android.app.Application
import android.os.Build
import app.analytics.EventLogger
import app.play.playform.models.v2.DrillVersion
import il.priroria.playformlive.DrillResult
import il.priroria.playformlive.DrillResultCallback
import il.priroria.playformlive.Gender
import il.priroria.playformlive.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.Rect
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The analyzer is chosen by drill name: "bounce" and "shooting_power" run their SDK (which
 * refuses here with 404, the licence stand-in never passing), any other name gets the no-op one,
 * which is not real-time and never answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RealTimeSdkHelperTest {

    /**
     * Gets only the event names passed through logEventWithParamsVarargs. Every other EventLogger
     * method does nothing, so the helper can log without any analytics backend.
     */
    private val events = mutableListOf<String>()
    private val logger = object : EventLogger {
        override fun logEvent2(event: String, params: Map<String, Any?>) {}
        override fun logEventWithParams(event: String, params: Array<Pair<String, Any>>) {}
        override fun logEventWithParamsVarargs(event: String, vararg params: Pair<String, Any>) { events += event }
        override fun logScreen(screenName: String) {}
        override fun trackProgress(event: String, percentage: Int, level: Int?, score: Int?) {}
        override fun flush() {}
        override fun logEvent(event: String, vararg params: Pair<String, Any?>) {}
        override fun logEventWithParam(event: String, param: Pair<String, Any?>) {}
        override fun logDrillEvent(event: String, drillId: Int?, stadiumTypeId: Int?, tournamentId: Int?) {}
        override fun track(event: String, drillId: Int?, stadiumTypeId: Int?, tournamentId: Int?) {}
        override fun reset() {}
    }
    /**
     * This is a getter, not a stored value, so each use reads the Application that Robolectric
     * runs for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var abis: Array<String>

    @Before
    fun arm64Device() {
        abis = Build.SUPPORTED_ABIS
        // Build.SUPPORTED_ABIS is a static field, so it is replaced by reflection. Every helper
        // built afterwards sees a single arm64-v8a ABI.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        // The last path segment is what the first test later changes to arm to make real time
        // unsupported. This arm64 value is the passing case.
        context.applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/arm64"
    }

    @After
    fun restore() {
        // Puts the original array back, so the faked ABI does not reach other tests that share the
        // static Build class.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", abis)
    }

    /**
     * Builds a DrillVersion in which only realtimeModeAndroid varies. Every other field keeps the
     * same fixed value across all cases, so a changed answer comes from the flag alone.
     */
    private fun version(realtime: Boolean?) = DrillVersion(cameraMode = null, drillId = 1, id = 2,
        instructionalVideo = null, mainInstructionalVideoCover = null, maxShootingTime = 30,
        minShootingTimeSec = 5, realtimeModeAndroid = realtime, secondaryInstructionalVideoCover = null,
        shootingInstructions = null, stadiumTypeId = 1, videoCover = null, defaultCamera = null,
        recordingResolution = null)

    @Test
    fun realTimeNeedsTheFlagAnArm64DeviceAndAKnownDrill() {
        // isDeviceSupported relies on the arm64 ABI and library directory set in @Before.
        val helper = RealTimeSdkHelper(context, logger)
        assertTrue(helper.isDeviceSupported)
        assertTrue(helper.isRealtimeSupported("bounce", version(true)))
        assertTrue(helper.isRealtimeSupported("shooting_power", version(true)))
        // dribble has the flag and the device, but it is not one of the two known drills, so real
        // time is refused.
        assertFalse(helper.isRealtimeSupported("dribble", version(true)))
        assertFalse(helper.isRealtimeSupported("bounce", version(false)))
        // A null version is refused, the same as a false flag.
        assertFalse(helper.isRealtimeSupported("bounce", null))
        // The helper was built before this change, yet its answer flips. So nativeLibraryDir is
        // read when the question is asked, not only once at construction.
        context.applicationInfo.nativeLibraryDir = "/data/app/app.play.playform/lib/arm"
        assertFalse(helper.isRealtimeSupported("bounce", version(true)))
    }

    @Test
    fun analyzeRunsTheDrillsSdkByName() {
        val helper = RealTimeSdkHelper(context, logger)
        // Both SDKs are initialised before analysis. The analyze calls below are then expected to
        // report failure through onError rather than throw.
        helper.initSdk("bounce")
        helper.initSdk("shooting_power")
        val errors = mutableListOf<Pair<String, Int>>()
        val player = Player("player", 7, 170.0, 15, Gender.FEMALE)
        for (name in listOf("bounce", "shooting_power", "dribble")) {
            // The same file and Rect go to all three drills. The file is only named in the cache
            // directory and is never written.
            helper.analyze(name, File(context.cacheDir, "video.mp4"), player, Rect(0, 360, 640, 360),
                object : DrillResultCallback<DrillResult> {
                    override fun onComplete(result: DrillResult) { errors += name to 0 }
                    // Each error is recorded with its drill name, so the assertion can check which
                    // analyzers answered and with which code.
                    override fun onError(error: Int, message: String?) { errors += name to error }
                    override fun onProgress(progress: Double) {}
                })
        }
        // There are exactly two entries, in call order. bounce and shooting_power each report 404
        // through onError and never reach onComplete, while dribble's analyzer calls back nothing,
        // so it leaves no entry.
        assertEquals(listOf("bounce" to 404, "shooting_power" to 404), errors)
    }
}
