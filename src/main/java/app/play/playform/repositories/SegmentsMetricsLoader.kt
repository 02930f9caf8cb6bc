/*
 * Drives a LiveData builder for the full list of drill segment metrics, following the same
 * cache-then-network pattern. It first exposes whatever `drillSegmentsMetricsDao.getAll()` holds,
 * then awaits the segments request and syncs a successful list into the DAO. Finally it emits the
 * stored list again, wrapped to reflect the outcome. Observers always receive DAO rows rather than
 * the response itself.
 */
package app.play.playform.repositories

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map

import app.network.api.Result as ApiResult
import app.network.api.GetSegmentsMetricsCoroutine
import app.play.playform.models.v2.DrillSegments

import app.play.playform.models.v2.DrillSegmentMetrics
import app.ui.common.Resource

class SegmentsMetricsLoader(private val repository: SegmentsRepository) {

    // Emits the cached rows first, then re-emits them once the network request has finished.
    suspend fun LiveDataScope<Resource<List<DrillSegmentMetrics>, Any?>>.load() {
        val source = repository.drillSegmentsMetricsDao.getAll().map<List<DrillSegmentMetrics>, Resource<List<DrillSegmentMetrics>, Any?>> {
            Resource.ErrorResource(it)
        }
        val d =   emitSource(source)

        val response = repository.apiService.request("getSegmentsMetrics", GetSegmentsMetricsCoroutine(repository.apiService))
        // The cached source is disposed before `syncList` runs, so the sync's changes are not
        // emitted under the `ErrorResource` wrapper.
        d.dispose()
        if(response is ApiResult.Success) {
            // A null payload becomes an empty list, which is still passed to `syncList`.
            val list = (response.value as DrillSegments?)?.toList() ?: listOf()
            repository.drillSegmentsMetricsDao.syncList(list)
            emitSource(
                repository.drillSegmentsMetricsDao.getAll().map<List<DrillSegmentMetrics>, Resource<List<DrillSegmentMetrics>, Any?>> {
                    Resource.FixedValueHolder(it)
                }
            )
        }else {
            // On failure the stored list is paired with the response, so the cached rows remain
            // visible alongside the result.
            emitSource(
                repository.drillSegmentsMetricsDao.getAll().map<List<DrillSegmentMetrics>, Resource<List<DrillSegmentMetrics>, Any?>> { Resource.PairValueHolder(it, response) }
            )
        }
    }
}
