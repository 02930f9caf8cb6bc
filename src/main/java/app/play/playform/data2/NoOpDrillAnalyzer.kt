/*
 * Analyzer for drills that have no engine: analyze ignores its input and never calls the callback,
 * so callers must not wait on it, and isEnabled returns false.
 */
package app.play.playform.data2

import android.content.Context
import il.priroria.playformlive.DrillResult
import il.priroria.playformlive.DrillResultCallback
import il.priroria.playformlive.LogEvent
import il.priroria.playformlive.Player
import java.io.File
import org.opencv.core.Rect

class NoOpDrillAnalyzer : DrillAnalyzer {
    override fun analyze(
        videoFile: File,
        player: Player,
        ballRect: Rect,
        callback: DrillResultCallback<DrillResult>
    ) {
        // do nothing
    }

    /**
     * Returns itself, so a chained analyze call still reaches this object.
     */
    override fun withLogger(context: Context, logEvent: LogEvent): DrillAnalyzer {
        // do nothing
        return this
    }

    override fun isEnabled(): Boolean {
        return false
    }
}
