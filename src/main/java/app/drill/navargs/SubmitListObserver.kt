/*
 * Hands each emitted value to the fragment's adapter as its new list of segment rows; a value that
 * is not a list, or an adapter of another type, throws ClassCastException.
 */
package app.drill.navargs

import androidx.lifecycle.Observer
import app.drill.segment.list.DrillSegmentListAdapter
import app.play.playform.features.segments.segmentlist.DrillSegmentListFragment

internal class SubmitListObserver(private val fragment: DrillSegmentListFragment) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        val items = it as List<DrillSegmentItem>
        val adapter = fragment.adapter as DrillSegmentListAdapter
        adapter.submitList(items)
    }
}
