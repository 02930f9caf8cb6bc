/*
 * Loads one metric's details from the segments repository and derives everything the details
 * screen observes through LiveData map transformations. The raw Resource feeds the response
 * extractor and the no-data error flag, and the extracted response in turn feeds the history, the
 * two name labels and the insight row list. Each mapper runs again whenever the repository emits,
 * and only while its result has an active observer. Back navigation goes out through a separate
 * event stream.
 */
package app.metric.navigation

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.play.playform.R
import app.play.playform.network.responses.MetricDetailsResponse
import app.play.playform.network.responses.MetricHistory
import app.play.playform.repositories.PlayerRepository
import app.play.playform.repositories.SegmentsRepository
import app.ui.helpers.ScoreFormatter
import app.ui.helpers.SingleLiveEvent
import app.ui.helpers.UiUtilsImpl
import app.ui.common.Resource

class MetricDetailsViewModel(private val metricId: Int,
                             private val uiUtilsImpl: UiUtilsImpl,
                             challangeUtil: ScoreFormatter,
                             private val segementRepository: SegmentsRepository,
                             private val playerRepository: PlayerRepository): ViewModel() {
    sealed class DetailsEvent {
        data class OnBack(val any: Any? = null): DetailsEvent()
    }

    val events = SingleLiveEvent<DetailsEvent>()

    val details: LiveData<Resource<MetricDetailsResponse, Any?>> =
        segementRepository.getMetricDetails(metricId)

    val response = Transformations.map(details, ResponseExtractor())

    val history: LiveData<MetricHistory?> = Transformations.map(response, HistoryUnitMapper())

    /**
     * Both labels share one mapper class: type 0 picks the drill name and 1 the metric name, and a
     * missing response yields an empty string.
     */
    val drillName = Transformations.map(response, MetricNameMapper(0))
    val metricName = Transformations.map(response, MetricNameMapper(1))

    val isNoDataError = Transformations.map(details, NoDataErrorFilter())

    class MetricNameMapper(private val type: Int): Function<MetricDetailsResponse?, String> {
        override fun apply(input: MetricDetailsResponse?): String {
            return when(type) {
                0 -> input?.drillName ?: ""
                1 -> input?.metricName ?: ""
                else -> throw NullPointerException()
            }
        }
    }

    class ResponseExtractor :  Function<Resource<MetricDetailsResponse, Any?>, MetricDetailsResponse?> {
        override fun apply(input: Resource<MetricDetailsResponse, Any?>): MetricDetailsResponse?  {
            return input.value
        }
    }

    class HistoryUnitMapper: Function<MetricDetailsResponse?, MetricHistory?> {
        override fun apply(input: MetricDetailsResponse?): MetricHistory? {
            // The unit is written into the response's own history object rather than a copy; with
            // no insight it becomes null.
            return input?.history?.also { it.unit = input.insight?.unit }
        }
    }

    class NoDataErrorFilter: Function<Resource<MetricDetailsResponse, Any?>, Boolean> {
        override fun apply(input: Resource<MetricDetailsResponse, Any?>): Boolean {
            // An error that still carries details is not treated as a no-data error; only an error
            // with no value is.
            return input is Resource.ErrorResource && input.value == null
        }
    }

    /**
     * Builds the rows my last, my best and age average in that order, plus team average as a
     * fourth; all share the insight's range, direction and unit. A missing response or insight
     * gives null rather than an empty list.
     */
    val insightItems: LiveData<List<MetricInsightViewModel>?> = Transformations.map(response) {
        response ->

        response ?: return@map null
        val insight = response.insight ?: return@map null

        return@map mutableListOf<MetricInsightViewModel>().apply {

            add(MetricInsightViewModel(
                    name = uiUtilsImpl.getString(R.string.my_last),
                    lowerIsBetter = insight.lowerIsBetter,
                    range = insight.range,
                    value = insight.myLast,
                    unit = insight.unit))

            add(MetricInsightViewModel(
                lowerIsBetter = insight.lowerIsBetter,
                name = uiUtilsImpl.getString(R.string.my_best),
                range = insight.range,
                value = insight.myBest,
                unit = insight.unit))

            add(MetricInsightViewModel(
                lowerIsBetter = insight.lowerIsBetter,
                range = insight.range,
                name =  uiUtilsImpl.getString(R.string.age_avg),
                value = insight.ageAverage,
                unit = insight.unit))

            // The team average is only shown when the current player belongs to a team
            if (playerRepository.getCurrentPlayer()?.team != null) {
                // The team is read when the response emits, so joining a team later does not add
                // this row until new details arrive.
                add(MetricInsightViewModel(
                    lowerIsBetter = insight.lowerIsBetter,
                    name =  uiUtilsImpl.getString(R.string.team_avg),
                    range = insight.range,
                    value = insight.teamAverage,
                    unit = insight.unit ))
            }
        }
    }
}
