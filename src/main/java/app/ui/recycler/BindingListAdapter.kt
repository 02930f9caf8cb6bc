/*
 * Base list adapter for models with ids: each row is bound by handing the item at its position to
 * the holder's bind2, with DiffCallback as the default diff.
 */
package app.ui.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingListAdapter<M : Identifiable, VH : BindingViewHolder<M, *>>(
    areItemTheSame: Boolean = false,
    callback: DiffUtil.ItemCallback<M> = DiffCallback<M>()
) :
    ListAdapter<M, VH>(callback) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind2(getItem(position))
    }
}
