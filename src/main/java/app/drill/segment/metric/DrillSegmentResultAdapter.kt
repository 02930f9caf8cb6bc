/*
 * Shows each drill segment's points as a rating above its own nested list of metrics. Every holder
 * builds one DrillSegmentMetricAdapter, wires it into its list in init, and bind2 only submits the
 * new segment's metrics to it. onItemClick is handed down through each holder to the nested
 * adapter, so a tap on a metric inside any segment reaches the caller.
 */
package app.drill.segment.metric

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.databinding.RatingBinding
import app.play.playform.models.v2.DrillSegmentMetric
import app.play.playform.models.v2.DrillSegmentMetrics
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import app.analytics.EventLogger.AppUtils

/**
 * A list adapter for the metrics of a drill segment.
 *
 * Displays:
 *
 * - A rating of the segment's current points out of its maximum points.
 * - The metrics, along with their statistics, of the drill.
 */
class DrillSegmentResultAdapter(
    private val onItemClick: (metric: DrillSegmentMetric) -> Unit
) : BindingListAdapter<DrillSegmentMetrics, DrillSegmentResultAdapter.ResultViewHolder>() {
    /**
     * A nested class, not inner, so the click callback comes in through the constructor instead of
     * from the outer adapter.
     */
    class ResultViewHolder(
        binding: RatingBinding,
        onItemClick: (metric: DrillSegmentMetric) -> Unit
    ) : BindingViewHolder<DrillSegmentMetrics, RatingBinding>(binding) {

        override fun bind2(item: DrillSegmentMetrics) = with(binding) {
            title.setText(AppUtils.getNameRes(item.drillSegment))
            ratingView.ratingCountAtAll = item.maxPoints
            ratingView.ratingCount = item.currentPoints
            // Replaces the nested list's contents, so a recycled holder shows this segment's
            // metrics rather than the previous ones.
            metricAdapter.submitList(item.metrics)
        }

        /**
         * Must stay declared above init, because init reads it and Kotlin runs initialisers in
         * declaration order.
         */
        private val metricAdapter = DrillSegmentMetricAdapter(onItemClick)

        init {
            val context = binding.root.context
            val layoutManager = LinearLayoutManager(context)
            binding.list.apply {
                adapter = metricAdapter
                setLayoutManager(layoutManager)
                addItemDecoration(
                    DividerItemDecoration(binding.root.context, layoutManager.orientation).apply {
                        // If the divider drawable cannot be resolved, DividerItemDecoration keeps
                        // its default divider.
                        ContextCompat.getDrawable(binding.root.context, R.drawable.divider)?.let {
                            setDrawable(it)
                        }
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        // Every holder receives the same callback, so all nested metric lists report to one
        // handler.
        return ResultViewHolder(
            RatingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick
        )
    }
}
