/*
 * Passes a tap on a segment row to the owning adapter's onItemClick, together with the item and
 * the lock flag fixed at bind time.
 */
package app.drill.segment.list

import android.view.View
import app.drill.navargs.DrillSegmentItem

internal class SegmentClickListener(
    private val holder: DrillSegmentListAdapter.ListViewHolder,
    private val item: DrillSegmentItem,
    private val locked: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.onItemClick?.onResult(item, locked)
    }

}
