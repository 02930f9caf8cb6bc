package app.ui.recycler

import androidx.recyclerview.widget.DiffUtil

// Items are the same when their ids match; contents are the same when the models are equal.
open class DiffCallback<M : Identifiable> : DiffUtil.ItemCallback<M>() {
    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean {
        return oldItem == newItem
    }

    /**
     * Ids are compared with ==, so any two items with null ids count as the same item.
     */
    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean {
        val firstmodel = oldItem.whatsMyId() == newItem.whatsMyId()
        return firstmodel
    }
}
