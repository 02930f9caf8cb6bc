package app.play.playform.features.profile.scores

import androidx.recyclerview.widget.GridLayoutManager
import app.play.playform.features.segments.DrillSegment

class ProfileSpanSizeLookup: GridLayoutManager.SpanSizeLookup()
{
    /**
     * The span sizes use a fixed position, not the item count or the number of DrillSegment
     * entries.
     */
    override fun getSpanSize(position: Int): Int {
        // DrillSegment.values() is evaluated here but its result is never read.
        DrillSegment.values()
        // the last of the seven segments spans two columns
        return if (position == 6) 2 else 1
    }
}
