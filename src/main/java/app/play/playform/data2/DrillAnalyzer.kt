/*
 * Contract for drill video analysis: analyze takes a video file, a player and the ball's rectangle
 * and answers through the callback, withLogger returns the analyzer to call next, and isEnabled
 * reports whether it can be used.
 */
package app.play.playform.data2

import android.content.Context
import il.priroria.playformlive.DrillResult
import il.priroria.playformlive.DrillResultCallback
import il.priroria.playformlive.LogEvent
import il.priroria.playformlive.Player
import java.io.File
import org.opencv.core.Rect

interface DrillAnalyzer {
    fun analyze(
        videoFile: File,
        player: Player,
        ballRect: Rect,
        callback: DrillResultCallback<DrillResult>
    )

    fun withLogger(context: Context, logEvent: LogEvent): DrillAnalyzer
    fun isEnabled(): Boolean
}
