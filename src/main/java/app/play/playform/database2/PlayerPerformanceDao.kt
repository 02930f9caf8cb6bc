/*
 * Streams all playerperformance rows as LiveData, refreshed when the table changes; writes come
 * from BaseDao.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.play.playform.models.v2.PlayerPerformance

@Dao
abstract class PlayerPerformanceDao : BaseDao<PlayerPerformance>() {

    @Query("SELECT * FROM playerperformance")
    abstract fun getAll(): LiveData<List<PlayerPerformance>>
}
