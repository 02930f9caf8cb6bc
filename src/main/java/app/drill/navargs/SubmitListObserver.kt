package app.drill.navargs

import androidx.lifecycle.Observer
import app.drill.segment.list.DrillSegmentListAdapter
import app.play.playform.features.segments.segmentlist.DrillSegmentListFragment

internal class SubmitListObserver<T>(private val fragment: DrillSegmentListFragment) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The observed value must be a List<DrillSegmentItem>; the element type is not checked by
        // this cast.
        val items = it as List<DrillSegmentItem>
        val adapter = fragment.adapter.value as DrillSegmentListAdapter
        adapter.submitList(items)
    }
}
