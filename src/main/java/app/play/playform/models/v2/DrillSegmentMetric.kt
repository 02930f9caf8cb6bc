/*
 * Describes one metric of a drill segment, with optional best value and unit; its id is what
 * whatsMyId returns.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep
import app.ui.recycler.Identifiable

@Keep
data class DrillSegmentMetric(
        val id: Int,
        val drillName: String,
        val metricName: String,
        val best: String? = null,
        val unit: UnitType? = null,
        val order: Int
) : Identifiable {
    override fun whatsMyId() = id
}
