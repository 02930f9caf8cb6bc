/*
 * Shows drills in a list that looks endless. The size of the last submitted list is kept, and
 * every adapter position is mapped back onto that list with a modulo. DiffUtil treats drills with
 * the same id as the same item, and redraws one only when its name or icon changes. Each bound row
 * gets a DrillItemViewModel and a click listener that passes its drill to the callback. New rows
 * are sized from itemWidth.
 */
package app.drill.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.play.playform.R
import app.play.playform.databinding.ItemDrillBinding
import app.play.playform.models.v2.Drill
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.BindingViewHolder

class DrillAdapter(
    private val itemWidth: Int,
    private val callback: (Drill) -> Unit,
) : BindingListAdapter<Drill, DrillAdapter.DrillViewHolder>(
    callback = object : DiffUtil.ItemCallback<Drill>() {
        override fun areItemsTheSame(oldItem: Drill, newItem: Drill): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Drill, newItem: Drill): Boolean {
            return oldItem.name == newItem.name &&
                    oldItem.icon == newItem.icon
        }
    }
) {

    // Size of the last non-null list submitted. It stays zero until then, which makes getItemCount
    // report no items.
    private var itemCount = 0


    override fun submitList(list: List<Drill>?) {
        list?.let { itemCount = it.size }
        super.submitList(list)
    }

    // Positions wrap around the submitted list to scroll endlessly
    override fun getItem(position: Int): Drill {
        return super.getItem(position % itemCount)
    }

    override fun getItemCount(): Int {
        // Reports Int.MAX_VALUE so the list looks endless. An empty list reports no items, so
        // nothing is bound with position % 0.
        return if (itemCount == 0) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: DrillViewHolder, position: Int) {
        // Uses the same wrap as getItem: with 3 drills, position 7 binds drill 7 % 3 = 1.
        val item = super.getItem(position % itemCount)
        holder.bind2(item)
    }

    inner class DrillViewHolder(private val itemBinding: ItemDrillBinding) : BindingViewHolder<Drill, ItemDrillBinding>(itemBinding) {
        override fun bind2(item: Drill) {
            itemBinding.scoreModel = DrillItemViewModel(item)
            // The listener is replaced on every bind, so a recycled card reports the drill it now
            // shows.
            itemBinding.cardView.setOnClickListener {
                callback.invoke(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrillViewHolder {
        val holder = DrillViewHolder(
            ItemDrillBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        holder.itemView.layoutParams.let {
            // Width is 80% of itemWidth plus the start margin. For example, itemWidth 1000 with a
            // 16 px margin gives 800 + 16 = 816 px.
            it.width = (itemWidth * 0.8).toInt()+ holder.itemView.resources.getDimensionPixelSize(R.dimen.view_start_margin)
            holder.itemView.layoutParams = it
        }
        return holder
    }
}
