/*
 * Exposes every DrillSegmentsMetrics row as LiveData; inserts, updates and upserts come from
 * BaseDao.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.play.playform.models.v2.DrillSegmentMetrics

@Dao
abstract class DrillSegmentMetricsDao : BaseDao<DrillSegmentMetrics>() {

    @Query("SELECT * FROM DrillSegmentsMetrics")
    abstract fun getAll(): LiveData<List<DrillSegmentMetrics>>
}
