/*
 * List adapter for record rows. Each row inflates a ProgressInfoBaseBinding. On every bind, the
 * row's InsightViewModel is wrapped in a fresh RecordItemViewModel, which becomes the binding's
 * model.
 */
package app.telrira

import android.view.LayoutInflater
import android.view.ViewGroup
import app.play.playform.databinding.ProgressInfoBaseBinding
import app.ui.helpers.AppLogger
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import org.koin.core.component.KoinComponent

class TelriRaRecordsAdapter : BindingListAdapter<InsightViewModel, TelriRaRecordsAdapter.RecordViewHolder>(false), KoinComponent {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecordViewHolder(
            ProgressInfoBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    )

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.bind2(getItem(position))
    }

    inner class RecordViewHolder(binding: ProgressInfoBaseBinding) : BindingViewHolder<InsightViewModel, ProgressInfoBaseBinding>(binding) {
        override fun bind2(item: InsightViewModel) {
            // A new item view model is built on every bind and logged under the "record" tag.
            binding.model = RecordItemViewModel(item).apply {
                AppLogger.debug("record", toString())
            }
        }
    }
}
