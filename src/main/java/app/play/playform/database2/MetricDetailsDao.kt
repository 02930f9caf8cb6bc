/*
 * Room DAO exposing one MetricDetails row by id as LiveData, which re-emits whenever the
 * MetricDetails table changes.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import app.play.playform.network.responses.MetricDetailsResponse

@Dao
abstract class MetricDetailsDao: BaseDao<MetricDetailsResponse>() {
    @Query("SELECT * FROM MetricDetails WHERE id == :id")
    abstract fun getById(id: Int): LiveData<MetricDetailsResponse>
}
