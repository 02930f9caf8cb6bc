/*
 * Maps each drill segment to an optional record of score, metrics and order; toList turns the
 * non-null entries into DrillSegmentMetrics.
 */
package app.play.playform.models.v2

import androidx.annotation.Keep

@Keep
class DrillSegments : HashMap<app.play.playform.features.segments.DrillSegment, DrillSegments.DrillSegment?>() {

    @Keep
    data class DrillSegment(
        val score: Float,
        val metrics: List<DrillSegmentMetric>,
        val order: Int = 0
    )

    /**
     * Output follows HashMap iteration order; the order field is copied, not applied.
     */
    fun toList() = entries.filter { it.value != null }.map { (drillSegmentName, segment) ->
        DrillSegmentMetrics(drillSegmentName, segment!!.score, segment.metrics, segment.order)
    }
}
