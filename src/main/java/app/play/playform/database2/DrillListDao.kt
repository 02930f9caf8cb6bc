/*
 * Looks up one segment's drill list as LiveData, which holds null when no row has that segment
 * name.
 */
package app.play.playform.database2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.play.playform.database.SegmentDrillList

@Dao
abstract class DrillListDao : BaseDao<SegmentDrillList>() {

    @Query("SELECT * FROM drilllisttable WHERE segmentName = :segmentName")
    abstract fun getBySegmentName(segmentName: String?): LiveData<SegmentDrillList?>
}
