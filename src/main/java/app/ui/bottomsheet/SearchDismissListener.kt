/*
 * Dismisses the given search sheet whenever any item is selected.
 */
package app.ui.bottomsheet

class SearchDismissListener<T>(
    val sheet: SearchSheetFragment<*>,
) : SheetAdapter.SelectionListener<T> {

    override fun onSelect(item: T) {
        sheet.dismiss()
    }
}
