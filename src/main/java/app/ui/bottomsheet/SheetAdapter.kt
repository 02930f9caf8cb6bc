/*
 * RecyclerView adapter that keeps its own copy of the items, inflates itemLayout for each row and
 * shows each item's toString. Every bind attaches an ItemClickListener, so a row tap reaches all
 * registered SelectionListeners with that row's item. Subclasses can override bindItemView,
 * replaceItems and filterItems.
 */
package app.ui.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R

open class SheetAdapter <T>(
    @LayoutRes private val itemLayout: Int = R.layout.sheet_list_item
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<T>()
    /**
     * Created on the first addListener call and null until then, so before that a click notifies
     * no one.
     */
    var listeners: MutableSet<SelectionListener<T>>? = null

    fun addListener(listener: SelectionListener<T>) {
        listeners ?: run { listeners = mutableSetOf() }
        listeners?.add(listener)
    }

    open fun filterItems(string: String?) {}

    open fun replaceItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only returns ItemViewHolder.
        holder as SheetAdapter<T>.ItemViewHolder
        val item = items[position]
        bindItemView(holder.itemView, item)
        holder.itemView.setOnClickListener(ItemClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * itemLayout must contain a TextView with id bottomSheetListItemText, or setting its text
     * fails.
     */
    open fun bindItemView(itemView: View, item: T) {
        val itemViewText = itemView.findViewById<TextView>(R.id.bottomSheetListItemText)
        itemViewText.text = item.toString()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface SelectionListener<T> {
        fun onSelect(item: T)
    }
}
