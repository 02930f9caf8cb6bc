/*
 * Loads all drill segments with their metrics and prepares them for the segments list. The
 * segments source feeds two streams: one unwraps and sorts the data for display, the other flags
 * an error that came back without metrics. Navigation requests go out as Event values on
 * metricEvents.
 */
package app.metric.navigation

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.analytics.EventLogger
import app.play.playform.models.v2.DrillSegmentMetric
import app.play.playform.models.v2.DrillSegmentMetrics
import app.play.playform.models.v2.DrillSegments
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.utils.ReloadableSource
import app.ui.common.Resource

class SegmentsViewModel(private val segmentsRepository: SegmentsRepository,
                        val playerRepository: PlayerRepository,
                        val analyticsManager: EventLogger) : ViewModel() {

    sealed class Event {
        data class OnOpenGoPro(val any: Any? = null): Event()
        data class OnOpenMetricDetailsPage(val metric: DrillSegmentMetric): Event()
    }

    /**
     * As plain MutableLiveData, the last event is redelivered to any observer that subscribes
     * later.
     */
    val metricEvents = MutableLiveData<Event>()

    val segments = ReloadableSource { segmentsRepository.getSegmentsMetrics() }

    // Unwraps the loaded list, then sorts the metrics of each segment and the segments by their order
    val metrics: LiveData<List<DrillSegmentMetrics>?> =
        Transformations.map(Transformations.map(segments, ResultListMapper()), SortedMetricsMapper())

    val hasMetrics = Transformations.map(segments, HasMetricsFilter())

    class ResultListMapper : Function<Resource<List<DrillSegmentMetrics>, Any?>, List<DrillSegmentMetrics>?> {
        override fun apply(input: Resource<List<DrillSegmentMetrics>, Any?>): List<DrillSegmentMetrics>? {
            return input.value
        }
    }

    class SortedMetricsMapper: Function<List<DrillSegmentMetrics>?, List<DrillSegmentMetrics>?> {
        override fun apply(input: List<DrillSegmentMetrics>?): List<DrillSegmentMetrics>? {
            // Each segment is copied with its metrics sorted by order before the segments
            // themselves are sorted; sortedBy is stable, so equal orders keep the loaded order.
            return input?.map { it.copy(metrics = it.metrics.sortedBy { it.order }) }?.sortedBy { it.order }
        }
    }

    class HasMetricsFilter: Function<Resource<List<DrillSegmentMetrics>, Any?>, Boolean> {
        override fun apply(input: Resource<List<DrillSegmentMetrics>, Any?>): Boolean {
            // True only for an error with no list or an empty one; a successful load with no
            // metrics gives false.
            return input is Resource.ErrorResource && input.value.isNullOrEmpty()
        }
    }
}
