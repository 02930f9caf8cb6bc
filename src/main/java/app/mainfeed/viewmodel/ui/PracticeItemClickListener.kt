/*
 * Handles a pick of a practice shown as a segment item. Blocked items call openGoPro. Other items
 * start PracticeActivity with the item's segmentId and its drillVersionId converted to Int.
 */
package app.mainfeed.viewmodel.ui

import app.drill.navargs.DrillSegmentItem
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.play.playform.features.practice.PracticeActivity
import app.ui.helpers.ResultCallback

class PracticeItemClickListener(val fragment: MainFeedFragment) : ResultCallback<DrillSegmentItem> {
    override fun onResult(result: DrillSegmentItem?, blocked: Boolean) {
        val practice = (result) as DrillSegmentItem
        if (blocked) {
            fragment.openGoPro()
        } else {
            // If drillVersionId is null, the let body never runs, so the click starts nothing and
            // reports nothing.
            practice.drillVersionId?.toInt()?.let {
                PracticeActivity.start(
                    fragment.context,
                    practice.segmentId,
                    it
                )
            }
        }
    }
}
