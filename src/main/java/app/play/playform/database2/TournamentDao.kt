/*
 * Live reads of tournaments, all sorted ascending by order or one by id, on top of the BaseDao
 * writes.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.play.playform.models.Tournament

@Dao
abstract class TournamentDao : BaseDao<Tournament>() {

    @Query("SELECT * FROM tournamentstable ORDER BY `order` ASC")
    abstract fun getAllOrdered(): LiveData<List<Tournament>>

    @Query("SELECT * FROM tournamentstable WHERE id = :id")
    abstract fun getById(id: Int): LiveData<Tournament>
}
