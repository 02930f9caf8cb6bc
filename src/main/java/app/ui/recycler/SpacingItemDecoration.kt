package app.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces items by `spacing` px: each item gets half of it on every side, so neighbours end up a
 * full `spacing` apart. With includeEdge, the list's outer edges also get a full `spacing`.
 */
class SpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
        if (includeEdge && parent.paddingLeft != half) {
            parent.setPadding(half, half, half, half)
            parent.clipToPadding = false
        }
    }
}
