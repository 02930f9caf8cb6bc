/*
 * Shows the hint again when the search view closes. Returning false lets SearchView run its
 * default close handling.
 */
package app.ui.bottomsheet

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView

class SearchCloseListener(
    val hintView: TextView?,
) : SearchView.OnCloseListener {

    override fun onClose(): Boolean {

        hintView?.let {
            it.visibility = View.VISIBLE
        }

        return false
    }
}
