/*
 * Staggered grid layout manager whose RecyclerView never scrolls vertically, leaving vertical drag
 * gestures to its parent.
 */
package app.play.playform.features.mainFeed.drills.quickMesure

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class NotScroolStaggeredGridLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
