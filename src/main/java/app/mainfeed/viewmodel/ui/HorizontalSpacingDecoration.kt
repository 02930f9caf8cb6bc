/*
 * Gives every item except the first a fixed gap on the side that faces the item before it.
 */
package app.mainfeed.viewmodel.ui

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * Applies horizontal spacing between items in horizontal [RecyclerView]. For [View] at position 0,
 * no space is applied.
 */
class HorizontalSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The direction comes from the default locale, not from the RecyclerView. In a
        // right-to-left locale with spacing 16, items after the first get right = 16 and left
        // stays 0.
        val isLtr = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_LTR
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        if (isLtr) {
            outRect.left = spacing
        } else {
            outRect.right = spacing
        }
    }
}
