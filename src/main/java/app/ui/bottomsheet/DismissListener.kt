/*
 * Dismisses the given list sheet whenever any item is selected.
 */
package app.ui.bottomsheet

class DismissListener<T>(
    val sheet: ListSheetFragment<*>,
) : SheetAdapter.SelectionListener<T> {

    override fun onSelect(item: T) {
        sheet.dismiss()
    }
}
