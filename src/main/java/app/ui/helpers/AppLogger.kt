/*
 * Wraps Android Log so that debug, error, info and verbose messages are written only when isDebug
 * is true. That is the case when the build flavor is anything other than prod, matched in any
 * letter case.
 */
package app.ui.helpers

import android.util.Log
import app.play.playform.BuildConfig

object AppLogger {
    // Logging is disabled in the prod flavor
    val isDebug = !BuildConfig.FLAVOR.equals("prod", ignoreCase = true)

    fun debug(tag: String, msg: String) {
        if (isDebug) {
            Log.d(tag, msg)
        }
    }

    fun error(tag: String, msg: String) {
        if (isDebug) {
            Log.e(tag, msg)
        }
    }

    fun errorWithException(tag: String, msg: String, tr: Exception) {
        if (isDebug) {
            Log.e(tag, msg, tr)
        }
    }

    fun info(tag: String, msg: String) {
        if (isDebug) {
            Log.i(tag, msg)
        }
    }

    fun verbose(tag: String, msg: String) {
        if (isDebug) {
            Log.v(tag, msg)
        }
    }
}
