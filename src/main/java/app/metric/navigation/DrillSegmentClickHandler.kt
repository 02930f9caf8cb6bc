/*
 * Turns a tap on a drill segment metric into a navigation event posted on the view model's
 * metricEvents, after logging a click event. Which event is posted depends on whether the current
 * player is paid.
 */
package app.metric.navigation

import app.play.playform.models.v2.DrillSegmentMetric

class DrillSegmentClickHandler(
    private val segments: SegmentsViewModel,
) : (DrillSegmentMetric) -> Unit {

    override fun invoke(metric: DrillSegmentMetric) {
        segments.analyticsManager.logEvent("Playercard_Metric_Clicked")
        // Metric details are only open to paid players; others are sent to Go Pro
        if (segments.playerRepository.getCurrentPlayer()?.isPaiedPlayer == true) {
            segments.metricEvents.postValue(SegmentsViewModel.Event.OnOpenMetricDetailsPage(metric))
        } else {
            segments.analyticsManager.logEvent("Go-Pro_Opened",
                "ParentScreen" to "PC_Records")

            segments.metricEvents.postValue(SegmentsViewModel.Event.OnOpenGoPro())
        }
    }
}
