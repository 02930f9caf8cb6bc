/*
 * Holds the fixed list of six drill segments shown in the grid and turns a segment click into an
 * OnOpenDrillList event that the fragment navigates on.
 */
package app.play.playform.features.segmentlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.drill.segment.list.DrillSegmentWrapper
import app.play.playform.features.segments.DrillSegment
import app.ui.helpers.SingleLiveEvent

class SegmentsViewModel : ViewModel() {

    /**
     * The grid shows the segments in this order, each wrapped in DrillSegmentWrapper.
     */
    val segmentItems = MutableLiveData(
        listOf(
            DrillSegment.HEADING,
            DrillSegment.DRIBBLING,
            DrillSegment.SHOOTING,
            DrillSegment.PASSING,
            DrillSegment.PACE,
            DrillSegment.PHYSICAL
        ).map { DrillSegmentWrapper(it) })

    val events = SingleLiveEvent<SegmentsUiEvent>()

    fun onSegmentClick(segment: DrillSegment) {
        events.postValue(SegmentsUiEvent.OnOpenDrillList(segment))
    }

    sealed class SegmentsUiEvent {
        data class OnOpenDrillList(val segment: DrillSegment) : SegmentsUiEvent()
    }

}
