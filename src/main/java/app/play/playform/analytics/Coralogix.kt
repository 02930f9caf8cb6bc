/*
 * Defines the payload shapes for Coralogix logging. Each LogEntry records its thread and time when
 * it is built. A CoralogixRequest groups entries with the application, key and subsystem fields.
 */
package app.play.playform.analytics

import android.content.Context
import androidx.annotation.Keep

@Suppress("unused")
class Coralogix internal constructor(context: Context) {

  private var logNotHandled = mutableListOf<CoralogixRequest>()

  fun log(tag: String, method: String, severity: CLogLevel, text: String) {
  }

  @Keep
  data class LogEntry(
    val className: String?,
    val methodName: String?,
    val severity: Int?,
    val text: String?,
    val threadId: String = Thread.currentThread().toString(),
    val timestamp: Double = System.currentTimeMillis().toDouble()
  )

  @Keep
  data class CoralogixRequest(
    val applicationName: String = "Android",
    val logEntries: List<LogEntry>,
    val privateKey: String = "YOUR_CORALOGIX_PRIVATE_KEY",
    val subsystemName: String = "Android"
  )

  /**
   * The value is the number stored in LogEntry.severity, from 1 for Debug up to 6 for Critical.
   */
  enum class CLogLevel(val value: Int) {
    Debug(1),
    Verbose(2),
    Info(3),
    Warn(4),
    Error(5),
    Critical(6)
  }
}
