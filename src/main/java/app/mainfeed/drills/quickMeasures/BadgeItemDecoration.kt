package app.mainfeed.drills.quickMeasures

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for grid lists: each cell gets half the spacing on every side, so neighbouring cells are
 * one full spacing apart.
 */
class BadgeItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}
