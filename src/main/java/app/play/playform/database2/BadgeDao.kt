/*
 * Streams every badge row as LiveData sorted ascending by order, backquoted since ORDER is an SQL
 * keyword; writes come from BaseDao.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.play.playform.models.Badge

@Dao
abstract class BadgeDao : BaseDao<Badge>() {

    @Query("SELECT * FROM badgestable ORDER BY `order` ASC")
    abstract fun getAllOrdered(): LiveData<List<Badge>>
}
