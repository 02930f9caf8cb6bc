/*
 * Drives a LiveData builder for one metric's details. It first exposes the row stored under
 * `metricId`, then awaits the network request and stores a successful payload. After that it
 * points the LiveData at the stored row again, wrapped to reflect the outcome. Every emitted value
 * comes from `metricDetailsDao.getById`, never from the raw response, so observers see database
 * content.
 */
package app.play.playform.repositories

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map

import app.network.api.Result as ApiResult
import app.network.api.GetMetricDetails
import app.play.playform.network.responses.MetricDetailsResponse

import app.ui.common.Resource

class MetricDetailsLoader(
    private val repository: SegmentsRepository,
    private val metricId: Int
) {

    // Emits the cached details first, then re-emits them once the network request has finished.
    suspend fun LiveDataScope<Resource<MetricDetailsResponse, Any?>>.load() {
        val source = repository.metricDetailsDao.getById(metricId).map<MetricDetailsResponse, Resource<MetricDetailsResponse, Any?>> {
            Resource.ErrorResource(it)
        }
        val d = emitSource(source)

        val response = repository.apiService.request("getMetricDetails for $metricId", GetMetricDetails(repository.apiService, metricId))
        // Detaching the first source before the upsert keeps the new row from being delivered
        // still wrapped as `ErrorResource`.
        d.dispose()
        if(response is ApiResult.Success) {
            (response.value as MetricDetailsResponse?)?.let {
                repository.metricDetailsDao.upsert(it)
            }

            emitSource(
                repository.metricDetailsDao.getById(metricId).map<MetricDetailsResponse, Resource<MetricDetailsResponse, Any?>> {
                    Resource.FixedValueHolder(it)
                }
            )
        }else {
            // On any non-success result, each stored value is paired with the response, so
            // observers get both the cached row and the outcome.
            emitSource(
                repository.metricDetailsDao.getById(metricId).map<MetricDetailsResponse, Resource<MetricDetailsResponse, Any?>> { Resource.PairValueHolder(it, response) }
            )
        }
    }
}
