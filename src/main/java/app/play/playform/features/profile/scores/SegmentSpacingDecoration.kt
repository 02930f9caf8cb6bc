/*
 * Adds a top gap above every RecyclerView item except the one at adapter position 0, sizing the
 * gap so about seven rows fill the parent's height, clamped between minSpacing and maxSpacing.
 */
package app.play.playform.features.profile.scores

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.AppLogger
import kotlin.math.max
import kotlin.math.min

class SegmentSpacingDecoration(val minSpacing: Int, val maxSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // calculate dynamically vertical spacing
        val parentHeight = parent.height
        val divideBy = 7
        val parentHeightDiv7 = parentHeight / divideBy
        AppLogger.debug("UserDetailsFragment", "getItemOffsets(), parant: $parentHeight, as 7: $parentHeightDiv7, spaceHeigt: $minSpacing, view: ${view.height}")
        val viewHeight = view.height
        // Example: parent 1400 and view 150 give 200 - 150 = 50; with min 10 and max 40 the gap is
        // 40. If maxSpacing is below minSpacing, minSpacing always wins.
        val spaceHeight: Int = max(minSpacing, min(maxSpacing, (parentHeightDiv7 - viewHeight)))

        // Add top margin to every item except the first
        if (parent.getChildAdapterPosition(view) != 0) outRect.top = spaceHeight
    }
}
