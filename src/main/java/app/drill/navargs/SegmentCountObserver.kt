/*
 * Pushes the player's level into the fragment's list adapter and rebinds every row; a null value
 * is ignored.
 */
package app.drill.navargs

import androidx.lifecycle.Observer
import app.drill.segment.list.DrillSegmentListAdapter
import app.play.playform.features.segments.segmentlist.DrillSegmentListFragment

internal class SegmentCountObserver(private val fragment: DrillSegmentListFragment) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        val playerCount = it as Int?
        if (playerCount != null) {
            val level = playerCount.toInt()
            // Throws ClassCastException if the fragment's adapter is another type.
            val adapter = fragment.adapter as DrillSegmentListAdapter
            adapter.userLevel = level
            adapter.notifyDataSetChanged()
        }
    }
}
