/*
 * Pairs a date string with a value; time reparses it on each access.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import app.ui.common.DurationFormatter
import java.util.Date

@Keep
data class MetricHistoryValue(
    val dateTime: String?,
    val value: Double?
) {
    val time: Date?
        get() {
            return DurationFormatter.SafeDateParser.parseDate(dateTime)
        }
    /**
     * Yields seconds: 5000 ms gives 5, and a null time gives 0.
     */
    val timeMilli: Long
        get() = (time?.time ?: 0) / 1000

}
