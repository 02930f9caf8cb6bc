/*
 * Wraps a Bounce analyzer behind the DrillAnalyzer interface. withLogger lazily creates the one
 * Bounce instance from the application context, and analyze passes the video and player to it with
 * the caller's callback wrapped in ScaledCallback. The wrapper forwards errors and progress
 * unchanged but multiplies the measured result by 100 first. Until withLogger has run, bounce
 * stays null and analyze does nothing.
 */
package app.play.playform.data2

import android.content.Context
import app.ui.helpers.AppLogger
import il.priroria.playformlive.Bounce
import il.priroria.playformlive.DrillResult
import il.priroria.playformlive.DrillResultCallback
import il.priroria.playformlive.LogEvent
import il.priroria.playformlive.Player
import java.io.File
import org.opencv.core.Rect

class BounceDrillHelper() : DrillAnalyzer {
    private var bounce: Bounce? = null

    override fun withLogger(context: Context, logEvent: LogEvent): DrillAnalyzer {
        // Later calls keep the first instance, so a different logEvent passed afterwards is
        // ignored.
        if (bounce == null) {
            bounce = Bounce(context.applicationContext, "YOUR_BOUNCE_SDK_KEY", logEvent)
        }

        return this
    }

    override fun analyze(
            videoFile: File,
            player: Player,
            ballRect: Rect,
            callback: DrillResultCallback<DrillResult>
    ) {
        bounce?.CalculateDrill(videoFile, player, ScaledCallback(callback))
    }


    // Scales the measured result by 100 before passing it on
    class ScaledCallback(private val callback: DrillResultCallback<DrillResult>) :
            DrillResultCallback<DrillResult> {
        override fun onComplete(result: DrillResult) {
            AppLogger.debug("RealTimeSdkHelper", "onComplete(), (p0 as? BounceDrillResult)?.print()")
            // The result object is changed in place before forwarding, so 0.42 reaches the caller
            // as 42.0.
            result.measuredResult = result.measuredResult * 100
            callback.onComplete(result)
        }

        override fun onError(errorCode: Int, message: String) {
            callback.onError(errorCode, message)
        }

        override fun onProgress(progress: Double) {
            callback.onProgress(progress)
        }

    }

    override fun isEnabled(): Boolean = true

}
