/*
 * Picks and caches one drill analyzer per drill name and runs realtime analysis through it,
 * sending the analyzer's log messages to analytics. Each name gets its analyzer on first request
 * from analyze, initSdk or isRealtimeSupported, and later calls reuse it. Realtime support needs
 * the drill version flag, a 64-bit ARM device and an enabled analyzer.
 */
package app.play.playform.data2

import android.content.Context
import android.os.Build
import app.analytics.EventLogger
import app.ui.helpers.AppLogger
import app.play.playform.models.v2.DrillVersion
import il.priroria.playformlive.DrillResult
import il.priroria.playformlive.DrillResultCallback
import il.priroria.playformlive.LogEvent
import il.priroria.playformlive.Player
import java.io.File
import org.opencv.core.Rect

class RealTimeSdkHelper(
    private val context: Context,
    private val analyticsManager: EventLogger,
) {

    /**
     * Cache keyed by drill name; entries are never removed, so each analyzer lives as long as this
     * helper.
     */
    private val analyzers = mutableMapOf<String, DrillAnalyzer>()

    fun analyze(
        name: String,
        videoPath: File,
        player: Player,
        ballRect: Rect,
        drillResultCallback: DrillResultCallback<DrillResult>
    ) {
        // Only the message is forwarded to analytics, and logText is dropped.
        getAnalyzer(name).withLogger(context, object : LogEvent {
            override fun onEvent(logText: String, message: String) {
                analyticsManager.logEventWithParamsVarargs(message)
            }
        })
            .analyze(videoPath, player, ballRect, drillResultCallback)
    }

    /**
     * Creates the drill's analyzer ahead of its first use, so its SDK starts up at launch.
     */
    fun initSdk(name: String) {
        getAnalyzer(name).withLogger(context, object : LogEvent {
            override fun onEvent(logText: String, message: String) {
                analyticsManager.logEventWithParamsVarargs(message)
            }
        })
    }

    private fun getAnalyzer(drillName: String): DrillAnalyzer {
        if (!analyzers.containsKey(drillName)) {
            // Any unknown name maps to NoOpDrillAnalyzer, which reports itself disabled.
            val kickAnalyzer = drillName.let {
                when (it) {
                    "shooting_power" -> PowerKickDrillEngine()
                    "bounce" -> BounceDrillHelper()
                    else -> NoOpDrillAnalyzer()
                }
            }
            analyzers[drillName] = kickAnalyzer
        }
        // The key is present here because the branch above inserts it when it is missing.
        return analyzers[drillName]!!
    }

    fun isRealtimeSupported(drillName: String, version: DrillVersion?): Boolean {
        // The checks stop at the first false, so the analyzer is only created once the version
        // flag and device checks pass.
        return version?.realtimeModeAndroid ==  true && isDeviceSupported &&
                getAnalyzer(drillName).isEnabled()
    }

    val isDeviceSupported: Boolean get() {
        Build.SUPPORTED_ABIS.forEach { abi ->
            AppLogger.debug("RealTimeSdkHelper", "isSupporedDevice(), abi type: $abi")
        }
        val platformIs64 = Build.SUPPORTED_ABIS.contains("arm64-v8a")
        AppLogger.debug("RealTimeSdkHelper", "isSupporedDevice() returned: $platformIs64")
        // Also requires the installed native libraries to be the 64-bit set, so a 64-bit device
        // running 32-bit libraries is rejected.
        val folderIs64 = context.applicationInfo.nativeLibraryDir.contains("arm64")
        AppLogger.debug("Splash", "native folder is 64 $folderIs64")
        return platformIs64 && folderIs64
    }
}
