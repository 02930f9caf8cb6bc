/*
 * Streams all playerrecords rows as LiveData, refreshed on table changes; writes come from
 * BaseDao.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.play.playform.models.v2.PlayerRecords

@Dao
abstract class PlayerRecordsDao : BaseDao<PlayerRecords>() {

    @Query("SELECT * FROM playerrecords")
    abstract fun getAll(): LiveData<List<PlayerRecords>>
}
