/*
 * Bottom sheet that shows a fixed list of items through a SheetAdapter and closes once one is
 * picked. Callers set layoutRes, hintText or adapter before the view is created, because
 * onCreateView and onViewCreated read them only once. On view creation the caller's listener and a
 * DismissListener are registered, and the hint is shown or hidden. The RecyclerView then gets a
 * linear layout, a divider and the adapter, which is filled with items.
 */
package app.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListSheetFragment<T>(
    val items: List<T> = emptyList(),
    val listener: SheetAdapter.SelectionListener<T>? = null,
): BottomSheetDialogFragment() {

    /**
     * Inflated by onCreateView. The layout must hold a RecyclerView with id
     * bottomSheetRecyclerView and may hold a bottomSheetHint TextView.
     */
    @LayoutRes
    var layoutRes: Int = R.layout.sheet_list

    var hintText: String? = null
    var adapter: SheetAdapter<T> = SheetAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        listener?.let { adapter.addListener(it) }

        // The caller's listener is added first. The set keeps insertion order, so that listener
        // sees the selection before the sheet dismisses.
        adapter.addListener(DismissListener(this))

        // hint text
        val hint = getView()?.findViewById<TextView>(R.id.bottomSheetHint)

        // A null hintText hides the hint view. The calls use null-safe access in case the layout
        // has no hint view.
        hintText?.let {
            hint?.text = it
            hint?.visibility = View.VISIBLE
        } ?: run {
            hint?.visibility = View.GONE
        }

        // recyclerView
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // add dividers between items
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        val divider = ContextCompat.getDrawable(
            recyclerView.context,
            R.drawable.divider
        )
        // The decoration is added only when the divider drawable resolves, so a missing drawable
        // gives no divider at all.
        divider?.let {
            dividerItemDecoration.setDrawable(it)
            recyclerView.addItemDecoration(dividerItemDecoration)
        }

        recyclerView.adapter = adapter

        adapter.replaceItems(items)

        recyclerView.adapter?.apply {
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
