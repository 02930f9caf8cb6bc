/*
 * Shows each MetricInsightViewModel in a progress summary row: the holder wraps the item in an
 * InsightItemViewModel, which computes the bar values, and hands that to the data binding.
 */
package app.metric.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.play.playform.databinding.ProgressSummaryBindingBase
import app.ui.helpers.AppLogger
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import org.koin.core.component.KoinComponent

class InsightAdapter : BindingListAdapter<MetricInsightViewModel,app.metric.navigation.InsightAdapter.InsightViewHolder>(false), KoinComponent {

    inner class InsightViewHolder(binding: ProgressSummaryBindingBase): BindingViewHolder<MetricInsightViewModel,ProgressSummaryBindingBase>(binding) {
        /**
         * A fresh InsightItemViewModel is built on every bind, so its scaled values are recomputed
         * and logged each time a row is bound, not cached per item.
         */
        override fun bind2(item: MetricInsightViewModel) {
            val vm = InsightItemViewModel(insightViewModel = item)
            AppLogger.debug("record", vm.toString())
            binding.summary = vm
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return InsightViewHolder(ProgressSummaryBindingBase.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: InsightViewHolder, position: Int) {
        holder.bind2(getItem(position))
    }
}
