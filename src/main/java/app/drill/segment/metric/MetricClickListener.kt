/*
 * Passes a tap on a metric row to the owning adapter's onItemClick with the metric captured at
 * bind time.
 */
package app.drill.segment.metric

import android.view.View
import app.play.playform.models.v2.DrillSegmentMetric

internal class MetricClickListener(
    private val holder: DrillSegmentMetricAdapter.MetricViewHolder,
    private val metric: DrillSegmentMetric
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.onItemClick(metric)
    }

}
