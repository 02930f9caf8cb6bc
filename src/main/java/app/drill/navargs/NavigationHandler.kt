/*
 * Turns navigation events from the segment list view model into screen changes for its fragment.
 * invoke casts the value to NavigationEvent and branches on its type. Back pops the fragment's nav
 * stack, premium opens a fixed destination, and row clicks go to onSegmentItemClick, which picks a
 * screen by segment type.
 */
package app.drill.navargs

import androidx.navigation.fragment.findNavController
import app.analytics.EventLogger
import app.play.playform.features.drills.DrillsActivity
import app.play.playform.features.practice.PracticeActivity
import app.play.playform.features.segments.segmentlist.DrillSegmentListFragment
import app.play.playform.features.segments.segmentlist.SegmentType

internal class NavigationHandler(private val fragment: DrillSegmentListFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value that is not a NavigationEvent throws ClassCastException here.
        when (val event = value as DrillSegmentListViewModel.NavigationEvent) {
            is DrillSegmentListViewModel.NavigationEvent.SegmentItemClick -> {
                onSegmentItemClick(
                    event.segmentItem,
                    fragment
                )
            }
            is DrillSegmentListViewModel.NavigationEvent.BackClicked -> { fragment.findNavController().popBackStack() }
            // navigates to the premium page destination
            is DrillSegmentListViewModel.NavigationEvent.OpenPremiumPage -> { EventLogger.AppUtils.safeNavigateToId(fragment, 2131362832) }
        }
    }

    /**
     * Exercises open through nav directions with the segment id and a null second argument; drills
     * start DrillsActivity with the segment id and -1.
     */
    private fun onSegmentItemClick(
        segmentItem: DrillSegmentItem,
        fragment: DrillSegmentListFragment
    ) {
        when (segmentItem.segmentType) {
            SegmentType.EXERCISE -> {
                EventLogger.AppUtils.safeNavigateToDirections(
                    fragment,
                    ToExerciseDirections(
                        segmentItem.segmentId, null
                    )
                )
            }
            SegmentType.DRILL -> {
                DrillsActivity.start(
                    fragment.requireContext(),
                    segmentItem.segmentId,
                    -1
                )
            }
            SegmentType.PRACTICE -> {
                // A practice row with no drill version opens nothing; otherwise the version id is
                // passed along with the segment id.
                if (segmentItem.drillVersionId != null)
                    PracticeActivity.start(
                        fragment.requireContext(),
                        segmentItem.segmentId,
                        segmentItem.drillVersionId,
                    )
            }
            // Assessment and metric items open no screen from here.
            else -> {}
        }
    }
}
