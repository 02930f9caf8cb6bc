package app.metric.navigation

import app.drill.segment.metric.DrillSegmentResultAdapter
import app.play.playform.models.v2.DrillSegmentMetrics

class ListSubmitter(private val adapter: DrillSegmentResultAdapter) : (List<*>?) -> Unit {

    override fun invoke(data: List<*>?) {
        // The cast is unchecked, so the list must hold only DrillSegmentMetrics items.
        adapter.submitList(data as List<DrillSegmentMetrics>?)
    }
}
