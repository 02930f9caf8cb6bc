/*
 * Adds a fixed top gap above every item except the first in a vertical list. For example, spacing
 * 8 gives each later item top = 8 while item 0 gets none.
 */
package app.mainfeed.viewmodel.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        outRect.top = spacing
    }
}
