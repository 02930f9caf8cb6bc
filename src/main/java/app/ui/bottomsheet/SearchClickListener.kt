/*
 * Hides the given hint view when the search view's search button is clicked, and does nothing if
 * the hint view is null.
 */
package app.ui.bottomsheet

import android.view.View
import android.widget.TextView

class SearchClickListener(
    val hintView: TextView?,
) : View.OnClickListener {

    override fun onClick(view: View?) {

        hintView?.let {
            it.visibility = View.GONE
        }
    }
}
