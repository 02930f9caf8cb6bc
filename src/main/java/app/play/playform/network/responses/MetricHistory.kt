/*
 * Holds min, max and dated values for a metric.
 */
package app.play.playform.network.responses

import androidx.annotation.Keep
import androidx.room.Ignore
import app.play.playform.models.v2.UnitType

@Keep
data class MetricHistory(
    val min: Float?,
    val max: Float?,
    val values: List<MetricHistoryValue>?
) {
    /**
     * Room ignores unit, so it is not stored.
     */
    @Ignore
    var unit: UnitType? = null
}
