package app.metric.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.play.playform.databinding.ItemMetricInsightBinding
import app.ui.helpers.AppLogger
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import org.koin.core.component.KoinComponent

class InsightAdapter : BindingListAdapter<MetricInsight2,app.metric.navigation.InsightAdapter.InsightViewHolder>(), KoinComponent {

    inner class InsightViewHolder(private val binding: ItemMetricInsightBinding): BindingViewHolder<MetricInsight2,ItemMetricInsightBinding>(binding) {
        override fun bind2(item: MetricInsight2) {
            // A new item view model is built on every bind, and each one resolves its
            // ScoreFormatter through Koin again.
            val vm = InsightItemViewModel(insightViewModel = item)
            AppLogger.debug("record", vm.toString())
            binding.viewModel = vm
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // RecyclerView attaches the holder view itself, so it must not be attached to the parent
        // here.
        return InsightViewHolder(ItemMetricInsightBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: InsightViewHolder, position: Int) {
        holder.bind2(getItem(position))
    }
}
