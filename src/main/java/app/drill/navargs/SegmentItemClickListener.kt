package app.drill.navargs

import app.ui.helpers.ResultCallback

internal class SegmentItemClickListener(private val host: SegmentListHost) :
    ResultCallback<DrillSegmentItem> {
    /**
     * Items that require auth log an analytics event and open the premium page instead of the
     * segment.
     */
    override fun onResult(segmentItem: DrillSegmentItem, requiresAuth: Boolean) {
        val navigationEvent =
            if (requiresAuth) {
                host.fragment.viewModel.analyticsManager.logEvent("Go-Pro_Opened", Pair("ParentScreen", "Drill"))
                DrillSegmentListViewModel.NavigationEvent.OpenPremiumPage()
            } else
                DrillSegmentListViewModel.NavigationEvent.SegmentItemClick(segmentItem)

        // postValue allows calls from any thread; observers get the event on the main thread.
        host.fragment.viewModel.navigationEvents.postValue(navigationEvent)
    }

}
