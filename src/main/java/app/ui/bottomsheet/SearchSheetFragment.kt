/*
 * Bottom sheet with a SearchView above a list of items, wired like the plain list sheet but also
 * routing the search box's events. Typing or submitting a query calls the adapter's filterItems.
 * Tapping the search icon hides the hint, and closing the search shows it again. Picking an item
 * runs the caller's listener and then a SearchDismissListener that closes the sheet. Fields must
 * be set before the view is created, since they are read only once.
 */
package app.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SearchSheetFragment<T>(
    val items: List<T> = emptyList(),
    val listener: SheetAdapter.SelectionListener<T>? = null,
): BottomSheetDialogFragment() {

    @LayoutRes
    var layoutRes: Int = R.layout.sheet_search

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

        // This is added after the caller's listener, and insertion order in the set means
        // dismissal runs last.
        adapter.addListener(SearchDismissListener(this))

        // hint text
        val hint = getView()?.findViewById<TextView>(R.id.bottomSheetHint)

        hintText?.let {
            hint?.text = it
            hint?.visibility = View.VISIBLE
        } ?: run {
            hint?.visibility = View.GONE
        }

        // search view
        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        // The hint view is shared with both listeners, which only toggle its visibility. A null
        // hint makes them do nothing.
        searchView.setOnSearchClickListener(SearchClickListener(hint))
        searchView.setOnCloseListener(SearchCloseListener(hint))
        // Filtering depends on the adapter subclass, because the base SheetAdapter's filterItems
        // leaves the list as it is.
        searchView.setOnQueryTextListener(SearchQueryListener(this))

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
        divider?.let {
            dividerItemDecoration.setDrawable(it)
            recyclerView.addItemDecoration(dividerItemDecoration)
        }

        recyclerView.adapter = adapter

        // Copies items into the attached adapter and calls notifyDataSetChanged so the list
        // redraws.
        adapter.replaceItems(items)

        recyclerView.adapter?.apply {
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
