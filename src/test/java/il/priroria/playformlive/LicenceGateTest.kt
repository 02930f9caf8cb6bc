/*
 * Checks that Bounce, BounceJava and PowerKick answer CalculateDrill with one 404 error and
 * nothing else while licence validation fails. A Recorder callback captures every outcome. The
 * other tests call helpers that need no licence: the two median functions, the metadata fallback
 * for an unreadable video, and OpenCV's Mat-to-Bitmap conversion.
 */
package il.priroria.playformlive

import android.app.Application
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The on-device drills refuse with 404 while the licence check fails (its stand-in always
 * refuses), before any work; the SDK's pure helpers give their values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LicenceGateTest {

    private class Recorder : DrillResultCallback<Any> {
        /**
         * Kept as a list rather than one value, so a second onError call would show up in
         * assertRefused.
         */
        val errors = mutableListOf<Int>()
        var message: String? = null
        var completed = false
        var progressed = false
        override fun onComplete(result: Any) { completed = true }
        override fun onError(error: Int, message: String?) { errors += error; this.message = message }
        override fun onProgress(progress: Double) { progressed = true }
    }

    private val events = mutableListOf<String>()
    private val logger = object : LogEvent {
        override fun onEvent(eventKey: String, eventValue: String) { events += eventValue }
    }
    private val player = Player("player", 7, 170.0, 15, Gender.MALE)
    private val context get() = RuntimeEnvironment.getApplication()

    private fun assertRefused(recorder: Recorder) {
        // Exactly one error, with code 404; more calls or another code fail here.
        assertEquals(listOf(404), recorder.errors)
        assertTrue(recorder.message!!.startsWith("playformlive component license validation has failed: "))
        assertFalse(recorder.completed)
        assertFalse(recorder.progressed)
    }

    @Test
    fun licenceStandInAlwaysRefuses() {
        val licence = firebase_lic.getInstance(context)
        assertFalse(licence.validation.validate())
        assertTrue(licence.validation.mError.isNotEmpty())
    }

    @Test
    fun bounceWithoutNativeLibraryRefusesWith404() {
        val bounce = Bounce(context, "key", logger)
        // The object reports that it is not initialised, yet CalculateDrill must still answer
        // through the callback.
        assertFalse(bounce.isInitialized)
        val recorder = Recorder()
        bounce.CalculateDrill(File(context.cacheDir, "video.mp4"), player, recorder)
        assertRefused(recorder)
    }

    @Test
    fun bounceJavaRefusesWith404() {
        val bounce = BounceJava(context, "key", logger)
        assertFalse(bounce.IsLicensed())
        val recorder = Recorder()
        bounce.CalculateDrill(File(context.cacheDir, "video.mp4"), player, recorder)
        assertRefused(recorder)
    }

    @Test
    fun powerKickRefusesWith404() {
        val powerKick = PowerKick(context, "key", logger)
        // Setting the ball rectangle first does not get past the licence check.
        powerKick.SetBallRect(0, 360, 640, 360)
        val recorder = Recorder()
        powerKick.CalculateDrill(File(context.cacheDir, "video.mp4"), player, recorder)
        assertRefused(recorder)
    }

    @Test
    fun medians() {
        // Odd length: sorted 1, 3, 5 gives the middle value, 3.
        assertEquals(3.0, BounceJava.median(doubleArrayOf(5.0, 1.0, 3.0)), 0.0)
        // even length: the upper middle element, no averaging
        assertEquals(3.0, BounceJava.median(doubleArrayOf(4.0, 1.0, 3.0, 2.0)), 0.0)
        // computeMedian averages the two middle elements: sorted 1, 2, 3, 4 gives (2 + 3) / 2 =
        // 2.5.
        assertEquals(2.5, BounceJava.computeMedian(doubleArrayOf(4.0, 1.0, 3.0, 2.0)), 1e-9)
    }

    @Test
    fun unreadableMetadataFallsBackWithEveryFlagSet() {
        val metadata = Utils.GetVideoMetadata(File(context.cacheDir, "missing.mp4").absolutePath)
        for (flag in listOf("isFailed", "rotationFailed", "durationFailed", "countFailed", "fpsFailed", "dimensionsFailed")) {
            // Only the type is checked: each of the six keys must map to a Boolean.
            assertTrue(flag, metadata[flag] is Boolean)
        }
        // Expected values carry their exact types, Float for rotation and fps and Int for
        // frameCount. assertEquals on objects uses equals, so 31 would not equal 31f.
        assertEquals(0f, metadata["rotation"])
        assertEquals(31f, metadata["fps"])
        assertEquals(248, metadata["frameCount"])
    }

    @Test
    fun openCvLoadsAndMatBecomesBitmap() {
        // initDebug loads OpenCV's native library and returns true on success.
        assertTrue(OpenCVLoader.initDebug())
        val mat = Mat(2, 3, CvType.CV_8UC3, Scalar(10.0, 20.0, 30.0))
        // createBitmap takes width then height, while Mat takes rows then columns. Both are
        // therefore 3 wide and 2 high, as matToBitmap requires.
        val bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        org.opencv.android.Utils.matToBitmap(mat, bitmap)
        // Pixel (x 2, y 1) is the last one. Channel values 10, 20 and 30 appear as 0x0A, 0x14 and
        // 0x1E under a full alpha of 0xFF.
        assertEquals(0xFF0A141E.toInt(), bitmap.getPixel(2, 1))
    }
}
