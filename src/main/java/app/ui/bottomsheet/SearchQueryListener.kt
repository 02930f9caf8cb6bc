/*
 * Sends each query text change and submit to the sheet adapter's filterItems. Returning false
 * leaves SearchView's default handling in place.
 */
package app.ui.bottomsheet

import androidx.appcompat.widget.SearchView

class SearchQueryListener(
    val sheet: SearchSheetFragment<*>,
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(s: String?): Boolean {
        sheet.adapter.filterItems(s)
        return false
    }

    override fun onQueryTextSubmit(s: String?): Boolean {
        sheet.adapter.filterItems(s)
        return false
    }
}
