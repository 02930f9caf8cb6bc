/*
 * Turns row clicks into navigation events on the fragment's view model. Rows that need
 * authorization log a Go-Pro event and open the premium page; all other rows become item clicks.
 */
package app.drill.navargs

import app.play.playform.features.segments.segmentlist.DrillSegmentListFragment
import app.ui.helpers.ResultCallback

internal class SegmentItemClickListener(private val host: DrillSegmentListFragment) :
    ResultCallback<DrillSegmentItem> {
    override fun onResult(segmentItem: DrillSegmentItem?, requiresAuth: Boolean) {
        val navigationEvent =
            if (requiresAuth) {
                host.viewModel.analyticsManager.logEventWithParamsVarargs("Go-Pro_Opened", Pair("ParentScreen", "Drill"))
                DrillSegmentListViewModel.NavigationEvent.OpenPremiumPage()
            } else
                DrillSegmentListViewModel.NavigationEvent.SegmentItemClick(segmentItem!!)

        host.viewModel.navigationEvents.postValue(navigationEvent)
    }

}
