/*
 * Room reads of assessment rows as LiveData, which emits again when assessmentstable changes;
 * inserts, updates and upserts come from BaseDao.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.play.playform.models.Assessment

@Dao
abstract class AssessmentDao : BaseDao<Assessment>() {

    @Query("SELECT * FROM assessmentstable")
    abstract fun getAll(): LiveData<List<Assessment>>

    @Query("SELECT * FROM assessmentstable WHERE id = :id")
    abstract fun getById(id: Int): LiveData<Assessment>

}
