/*
 * Checks the result filters that wrap the analyzers' callbacks, under Robolectric on SDK 35 with a
 * plain Application. Recorder stands behind each filter and keeps the last result along with every
 * error and progress value it receives. The tests can then see what each filter forwards.
 * ScaledCallback is expected to change the measured value of the same result object in place.
 * DistanceFilterCallback is expected either to pass a result through or to replace it with an
 * error.
 */
package app.play.playform.data2

import il.priroria.playformlive.BounceDrillResult
import il.priroria.playformlive.DrillResult
import il.priroria.playformlive.DrillResultCallback
import il.priroria.playformlive.PowerKickDrillResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The analyzers' result filters: bounce scales the measured value by 100, power kick turns a
 * distance outside [8.5, 11.5] into error 1000.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AnalyzerCallbacksTest {

    /**
     * Only the last onComplete result is kept, while errors and progress keep every call in order.
     */
    private class Recorder : DrillResultCallback<DrillResult> {
        var result: DrillResult? = null
        val errors = mutableListOf<Pair<Int, String?>>()
        val progress = mutableListOf<Double>()
        override fun onComplete(result: DrillResult) { this.result = result }
        override fun onError(error: Int, message: String?) { errors += error to message }
        override fun onProgress(progress: Double) { this.progress += progress }
    }

    @Test
    fun scaledCallbackMultipliesMeasuredBy100() {
        val recorder = Recorder()
        val callback = BounceDrillHelper.ScaledCallback(recorder)
        // The measured value 1.25 times 100 gives the 125.0 asserted below, while the score of
        // 82.0 must stay unchanged.
        val result = BounceDrillResult(82.0, 1.25, 0.5)
        callback.onComplete(result)
        // assertSame shows the filter forwards the same instance it scaled, not a copy.
        assertSame(result, recorder.result)
        assertEquals(125.0, recorder.result!!.measuredResult, 1e-9)
        assertEquals(82.0, recorder.result!!.score, 0.0)
        // Errors and progress must pass through unchanged.
        callback.onError(110, "No person was identified.")
        callback.onProgress(42.5)
        assertEquals(listOf(110 to "No person was identified."), recorder.errors)
        assertEquals(listOf(42.5), recorder.progress)
    }

    @Test
    fun distanceFilterKeepsOnlyDistancesInRange() {
        // Both ends, 8.5 and 11.5, are inclusive and must pass with the distance intact.
        for (distance in listOf(8.5, 10.0, 11.5)) {
            val recorder = Recorder()
            PowerKickDrillEngine.DistanceFilterCallback(recorder)
                .onComplete(PowerKickDrillResult(90.0, 70.0, distance, 1.0))
            assertEquals(distance, (recorder.result as PowerKickDrillResult).distance, 0.0)
        }
        for (result in listOf(
            PowerKickDrillResult(90.0, 70.0, 8.4, 1.0),
            PowerKickDrillResult(90.0, 70.0, 11.6, 1.0),
            DrillResult(90.0, 70.0)
        )) {
            // A fresh Recorder per case makes the error list hold exactly this case's single
            // error.
            val recorder = Recorder()
            PowerKickDrillEngine.DistanceFilterCallback(recorder).onComplete(result)
            // A rejected result must not reach onComplete at all; only the 1000 "Distance error"
            // arrives.
            assertEquals(null, recorder.result)
            assertEquals(listOf(1000 to "Distance error"), recorder.errors)
        }
    }
}
