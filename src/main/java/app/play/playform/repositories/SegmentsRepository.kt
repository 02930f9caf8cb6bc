/*
 * Syncs per-segment training data from the server into local storage and exposes readers over it.
 * Work runs on the IO dispatcher: an update fetches one segment and writes practices, exercises
 * and drills to their stores. Reads are delegated to small helper objects that receive this
 * repository and reach its DAOs and API handler through it. Metrics come back as LiveData built on
 * IO.
 */
package app.play.playform.repositories

import app.play.playform.network.ApiRequestHandler
import app.network.api.GetSegmentListCoroutine
import app.network.api.Result
import app.play.playform.data2.SharedpreferencesRepository
import app.play.playform.data2.WorkoutsRepository
import app.play.playform.database.SegmentDrillList
import app.play.playform.database2.DrillListDao
import app.play.playform.database2.DrillSegmentMetricsDao
import app.play.playform.database2.ExecutableExerciseDao
import app.play.playform.database2.MetricDetailsDao
import app.play.playform.database2.PracticeDao
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SegmentsRepository(
    val apiService: ApiRequestHandler,
    val practiceDao: PracticeDao,
    val executableExerciseDao: ExecutableExerciseDao,
    val drillListDao: DrillListDao,
    val workoutsRepository: WorkoutsRepository,
    val sharedPreferencesRepository: SharedpreferencesRepository,
    val drillSegmentsMetricsDao: DrillSegmentMetricsDao,
    val metricDetailsDao: MetricDetailsDao
) {

    /**
     * Any non-success result is ignored, leaving stored data unchanged; a null exercises or drills
     * list skips only that store.
     */
    suspend fun updateSegmentList(segmentName: String) {
        withContext(Dispatchers.IO) {
            val segmentApiResponse = apiService.request("getSegmentList for $segmentName", GetSegmentListCoroutine(apiService, segmentName, null))

            when (segmentApiResponse) {
                is Result.Success -> {
                    val response = segmentApiResponse.value
                    if (response != null) {
                        workoutsRepository.savePractices(response.practices, segmentName)
                        val exercises = response.exercises
                        if (exercises != null) {
                            // Exercises are tagged with the segment before syncing, so each stored
                            // row records which segment it came from.
                            exercises.forEach { it.segmentName = segmentName }
                            executableExerciseDao.syncList(exercises)
                        }
                        val drills = response.drills
                        if(drills != null) {
                            drillListDao.upsert(SegmentDrillList(segmentName, drills))
                        }
                    }
                }

                else -> {

                }
            }

        }
    }

    suspend fun getPracticesListForSegment(segmentName: String) = withContext(Dispatchers.IO) {
        // The helper's lateinit scope is set to the withContext scope before it is invoked, since
        // reading it unset would throw.
        PracticesListForSegmentCoroutine(this@SegmentsRepository, segmentName).also { it.scope = this }()
    }

    suspend fun updateSegmentScore() = withContext(Dispatchers.IO) {
        UpdateSegmentScoreCoroutine(this@SegmentsRepository).also { it.scope = this }()
    }

    /**
     * The loader runs inside the liveData builder, so loading starts when the LiveData gets an
     * active observer.
     */
    fun getSegmentsMetrics() = liveData(Dispatchers.IO) {
        with(SegmentsMetricsLoader(this@SegmentsRepository)) { load() }
    }

    fun getMetricDetails(metricId: Int) = liveData(Dispatchers.IO) {
        with(MetricDetailsLoader(this@SegmentsRepository, metricId)) { load() }
    }
}
