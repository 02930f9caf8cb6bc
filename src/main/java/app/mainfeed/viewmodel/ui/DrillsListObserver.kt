/*
 * Pushes each emitted list into the fragment's drills adapter, treating the value as
 * DrillSegmentItem elements.
 */
package app.mainfeed.viewmodel.ui

import androidx.lifecycle.Observer
import app.play.playform.features.mainFeed.main.MainFeedFragment
import app.drill.navargs.DrillSegmentItem

class DrillsListObserver<T>(val fragment: MainFeedFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val drills = t as List<DrillSegmentItem>
        fragment.drillsAdapter.submitList(drills)
    }
}
