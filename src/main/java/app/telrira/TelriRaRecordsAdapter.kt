package app.telrira

import android.view.LayoutInflater
import android.view.ViewGroup
import app.play.playform.databinding.ItemDrillResultRecordBinding
import app.ui.helpers.AppLogger
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder
import org.koin.core.component.KoinComponent

/**
 * Rows hold InsightViewModel items, wrapped for the layout at bind time.
 */
class TelriRaRecordsAdapter : BindingListAdapter<InsightViewModel, TelriRaRecordsAdapter.RecordViewHolder>(), KoinComponent {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecordViewHolder(
            ItemDrillResultRecordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    )

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class RecordViewHolder(binding: ItemDrillResultRecordBinding) : BindingViewHolder<InsightViewModel, ItemDrillResultRecordBinding>(binding) {
        override fun bind(item: InsightViewModel) {
            // A fresh RecordItemViewModel is built on every bind, so nothing carries over between
            // recycled rows.
            binding.item = RecordItemViewModel(item).apply {
                AppLogger.debug("record", toString())
            }
        }
    }
}
