/*
 * Lists prerecording time choices in a RecyclerView. setItems swaps in a whole new list and
 * redraws every row. A bound row shows the value, styling that depends on whether it is selected,
 * and an optional divider. Tapping a row passes that row's current item to onItemClick.
 */
package app.play.playform.prerecording

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.databinding.SeparatorBinding
import app.analytics.EventLogger.AppUtils

class PrerecordingTimeAdapter(
        private val onItemClick: (PrerecordingTimeItem) -> Unit
) : RecyclerView.Adapter<PrerecordingTimeAdapter.TimeItemViewHolder>() {

    private var items: List<PrerecordingTimeItem> = emptyList()


    @Override
    override fun getItemCount(): Int {
        return items.size
    }

    @Override
    override fun onBindViewHolder(holder: TimeItemViewHolder, position: Int) {
        val item = this.items[position]

        val label = holder.binding.label
        val context = label.context
        // The value is passed as text into the format string, e.g. value 5 is given as "5".
        label.text = context.getString(2131951907, item.value.toString())

        // Both branches set color and background, because recycled holders may still carry the
        // other state's styling.
        if (item.selected) {
            AppUtils.setTextColorRes(label, 2131100010)
            label.setBackgroundResource(2131231042)
        } else {
            label.background = null
            AppUtils.setTextColorRes(label, 2131100004)
        }

        // INVISIBLE keeps the divider's space, so rows line up whether or not they show one.
        holder.binding.divider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            2131558590,
            parent,
            false
        )
        return TimeItemViewHolder(view)
    }

    inner class TimeItemViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
        internal val binding = SeparatorBinding.bind(view)

        init {
            val root = this.binding.root

            root.setOnClickListener {
                // Read on each click, so the item reflects the list present at tap time;
                // NO_POSITION is skipped while the row has no current position.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    this@PrerecordingTimeAdapter.onItemClick(this@PrerecordingTimeAdapter.items[position])
                }
            }
        }
    }

    fun setItems(items: List<PrerecordingTimeItem>) {
        this.items = items
        // Redraws every row, since the new list may differ anywhere.
        notifyDataSetChanged()
    }
}
