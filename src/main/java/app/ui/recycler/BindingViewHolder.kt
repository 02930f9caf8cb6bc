/*
 * Row holder that keeps its data binding, uses the binding's root as the row view and leaves
 * filling it to bind2.
 */
package app.ui.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<M, VB : ViewDataBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind2(item: M)
}
