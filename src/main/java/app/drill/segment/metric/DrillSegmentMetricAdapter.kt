/*
 * Binds DrillSegmentMetric rows showing the drill name, the metric name and the best score with
 * its unit. A metric with no recorded best is greyed out, its image is hidden and it is not
 * clickable. Otherwise it shows the formatted score in the normal colour. Taps go through
 * MetricClickListener and the holder's adapter accessor to onItemClick.
 */
package app.drill.segment.metric

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.ImageTextBinding
import app.play.playform.models.v2.DrillSegmentMetric
import app.ui.helpers.ScoreFormatter
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.analytics.EventLogger.AppUtils.asSentence
import app.analytics.EventLogger.AppUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DrillSegmentMetricAdapter(
    val onItemClick: (metric: DrillSegmentMetric) -> Unit
) : BindingListAdapter<DrillSegmentMetric, DrillSegmentMetricAdapter.MetricViewHolder>(), KoinComponent {
    inner class MetricViewHolder(binding: ImageTextBinding) : BindingViewHolder<DrillSegmentMetric, ImageTextBinding>(binding) {
        override fun bind2(item: DrillSegmentMetric) = with(binding) {
            descriptionText.text = item.drillName
            subtitleText.text = item.metricName
            val unit = formatter.getUnitLabel(item.unit).asSentence()
            // The listener is set before isClickable below, because setOnClickListener makes the
            // view clickable and would undo the false set for unrecorded rows.
            root.setOnClickListener(MetricClickListener(metric = item, holder = this@MetricViewHolder))
            // Null, empty or whitespace-only best all count as unrecorded.
            if (item.best.isNullOrBlank()) {
                titleText.text = root.context.getString(R.string.unrecordedText)
                // Both branches set all three colours and the image visibility because a recycled
                // holder keeps whatever the previous item set.
                AppUtils.setTextColorRes(titleText, R.color.deactivated)
                AppUtils.setTextColorRes(descriptionText, R.color.deactivated)
                AppUtils.setTextColorRes(subtitleText, R.color.deactivated)
                image.visibility = View.GONE
                root.isClickable = false
            } else {
                // A non-numeric best is formatted as 0.0; for example "12.5" gives 12.5 and "n/a"
                // gives 0.0.
                val score = unitFormatter.formatScore(item.best.toDoubleOrNull() ?: 0.0, item.unit)
                titleText.text = root.context.getString(R.string.someUnitFormat, score, unit)
                AppUtils.setTextColorRes(titleText, R.color.colorSecondaryText)
                AppUtils.setTextColorRes(descriptionText, R.color.colorSecondaryText)
                AppUtils.setTextColorRes(subtitleText, R.color.colorSecondaryText)
                image.visibility = View.VISIBLE
                root.isClickable = true
            }
        }

        /**
         * Lets MetricClickListener reach the outer adapter's onItemClick.
         */
        internal val adapter: DrillSegmentMetricAdapter
            get() = this@DrillSegmentMetricAdapter
    }

    /**
     * Both formatters resolve ScoreFormatter from Koin: one gives the unit label, the other
     * formats the score.
     */
    private val formatter: ScoreFormatter by inject()
    private val unitFormatter: ScoreFormatter by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetricViewHolder {
        return MetricViewHolder(ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
