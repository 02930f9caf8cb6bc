/*
 * Adapts the PowerKick analyzer to the DrillAnalyzer interface. withLogger has to run before
 * analyze, because it creates the PowerKick instance and analyze reaches it only through a
 * null-safe reference, so earlier calls do nothing. analyze hands over the ball rectangle and then
 * starts the drill calculation. The caller's callback is wrapped in DistanceFilterCallback, which
 * turns completed results with an out-of-range distance into errors and passes errors and progress
 * through unchanged.
 */
package app.play.playform.data2

import android.content.Context
import app.ui.helpers.AppLogger
import il.priroria.playformlive.DrillResult
import il.priroria.playformlive.DrillResultCallback
import il.priroria.playformlive.LogEvent
import il.priroria.playformlive.Player
import il.priroria.playformlive.PowerKick
import il.priroria.playformlive.PowerKickDrillResult
import java.io.File
import org.opencv.core.Rect

class PowerKickDrillEngine : DrillAnalyzer{

    private var powerKick: PowerKick? = null

    override fun withLogger(context: Context, logEvent: LogEvent): DrillAnalyzer {
        // Only the first call builds the analyzer. Later calls return the same engine and keep the
        // first call's application context and logger.
        if (powerKick == null) {
            powerKick = PowerKick(
                context.applicationContext,
                "YOUR_POWERKICK_LICENSE_KEY",
                logEvent
            )
        }
        return this
    }

    override fun analyze(
        videoFile: File,
        player: Player,
        ballRect: Rect,
        callback: DrillResultCallback<DrillResult>
    ) {
        // The ball position is set on the analyzer before the calculation is started on the video.
        powerKick?.SetBallRect(ballRect.x, ballRect.y, ballRect.width, ballRect.height)
        powerKick?.CalculateDrill(videoFile, player, DistanceFilterCallback(callback))
    }

    // Reports an error when the measured kick distance is outside 8.5..11.5
    class DistanceFilterCallback(private val callback: DrillResultCallback<DrillResult>) : DrillResultCallback<DrillResult> {
        override fun onComplete(result: DrillResult) {
            // A result that is not a PowerKickDrillResult gets -1.0, which is below 8.5, so it is
            // reported as error 1000. For example, 9.0 is forwarded as a completion, and 12.0
            // becomes an error.
            val distance = (result as? PowerKickDrillResult)?.distance ?: -1.0
            AppLogger.debug("RealTimeSdkHelper", "onComplete(), distance is $distance")
            if (distance < 8.5 || distance > 11.5) {
                callback.onError(1000, "Distance error")
            } else {
                callback.onComplete(result)
            }
        }
        override fun onError(code: Int, message: String?) {
            callback.onError(code, message)
        }
        override fun onProgress(percentage: Double) {
            callback.onProgress(percentage)
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
