/*
 * Row click handler that hands its bound item to each listener the adapter holds at click time.
 */
package app.ui.bottomsheet

import android.view.View

class ItemClickListener<T>(
    val adapter: SheetAdapter<T>,
    val item: T,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listeners?.forEach {
            it.onSelect(item)
        }
    }
}
